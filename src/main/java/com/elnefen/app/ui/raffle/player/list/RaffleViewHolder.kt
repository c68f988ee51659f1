/*
 * Holds the child views of one raffle row in a Groupie list. Each view is looked up once when the
 * holder is created, so binding code reads these fields instead of searching the view tree on
 * every bind.
 */
package com.elnefen.app.ui.raffle.player.list

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.elnefen.app.R
import com.xwray.groupie.ViewHolder

class RaffleViewHolder(view: View) : ViewHolder(view) {
    /**
     * The fields have non-null types, so if the inflated layout lacks any of these IDs, building
     * the holder throws.
     */
    val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
    val tvOverlayPrize: TextView = itemView.findViewById(R.id.tvOverlayPrize)
    val tvPriceLabel: TextView = itemView.findViewById(R.id.tvPriceLabel)
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvEndDate: TextView = itemView.findViewById(R.id.tvEndDate)
    /**
     * tvExpiration is read from the view with ID tvRemain.
     */
    val tvExpiration: TextView = itemView.findViewById(R.id.tvRemain)
    val tvOddsTitle: TextView = itemView.findViewById(R.id.tvOddsTitle)
    val tvOddsSubTitle: TextView = itemView.findViewById(R.id.tvOddsSubTitle)
    val vProgress: RoundCornerProgressBar = itemView.findViewById(R.id.vProgress)
    val btOdds: Button = itemView.findViewById(R.id.btOdds)
    val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
    val tvOrg: TextView = itemView.findViewById(R.id.tvOrg)
}
