/*
 * Holds the views of one master raffle row, looked up once by id when the holder is created, so
 * binding code can set them directly without repeated findViewById calls.
 */
package com.elnefen.app.ui.raffle.business.master

import android.view.View
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.elnefen.app.R
import com.xwray.groupie.ViewHolder

class MasterRaffleViewHolder(itemView: View) : ViewHolder(itemView) {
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
