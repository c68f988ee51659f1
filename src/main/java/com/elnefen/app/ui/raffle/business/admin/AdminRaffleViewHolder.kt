/*
 * Groupie view holder for an admin raffle row that looks up each child view once, when it is
 * constructed, so binding code can fill title, dates, remaining time, progress, price and owner
 * without repeated lookups.
 */
package com.elnefen.app.ui.raffle.business.admin

import android.view.View
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.elnefen.app.R
import com.xwray.groupie.ViewHolder

class AdminRaffleViewHolder(itemView: View) : ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvEndDate: TextView = itemView.findViewById(R.id.tvEndDate)
    val tvRemain: TextView = itemView.findViewById(R.id.tvRemain)
    val vProgress: RoundCornerProgressBar = itemView.findViewById(R.id.vProgress)
    val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    val tvPriceLabel: TextView = itemView.findViewById(R.id.tvPriceLabel)
    val tvOwner: TextView = itemView.findViewById(R.id.tvOwner)
    /**
     * The field name differs from its layout id, R.id.tvBooth.
     */
    val tvBoothNumber: TextView = itemView.findViewById(R.id.tvBooth)
}
