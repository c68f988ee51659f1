/*
 * Holds the child views of one business raffle list row, each found by id once when the holder is
 * built, so Groupie binding reuses them on every rebind.
 */
package com.elnefen.app.ui.raffle.business.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.elnefen.app.R
import com.xwray.groupie.ViewHolder

/**
 * ViewHolder class should only (!) hold inflated views.
 */

class BusinessRaffleViewHolder(itemView: View) : ViewHolder(itemView) {
    /**
     * Lookups run during construction; since these fields are non-null types, a layout missing any
     * of these ids throws here rather than during binding.
     */
    val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
    val tvPriceLabel: TextView = itemView.findViewById(R.id.tvPriceLabel)
    val tvOverlayPrize: TextView = itemView.findViewById(R.id.tvOverlayPrize)
    val tvOverlayPrice: TextView = itemView.findViewById(R.id.tvOverlayPrice)
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvEndDate: TextView = itemView.findViewById(R.id.tvEndDate)
    val tvRemain: TextView = itemView.findViewById(R.id.tvRemain)
    val tvParticipants: TextView = itemView.findViewById(R.id.tvParticipants)
    /**
     * Kept as the library's own type so its progress can be set directly.
     */
    val vProgress: RoundCornerProgressBar = itemView.findViewById(R.id.vProgress)
    val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    val tvPickUpTime: TextView = itemView.findViewById(R.id.tvPickUpTime)
    val tvPickUpTimeLabel: TextView = itemView.findViewById(R.id.tvPickUpTimeLabel)
    val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
    val tvWinner: TextView = itemView.findViewById(R.id.tvWinner)
    /**
     * Typed as plain View, so only generic View members are reachable.
     */
    val vWin: View = itemView.findViewById(R.id.vWin)
}
