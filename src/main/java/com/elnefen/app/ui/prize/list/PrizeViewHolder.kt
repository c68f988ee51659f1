/*
 * Holds the views of one prize row, looked up once per holder.
 */
package com.elnefen.app.ui.prize.list

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnefen.app.R
import com.elnefen.app.utils.getResources
import com.xwray.groupie.ViewHolder

class PrizeViewHolder(view: View) : ViewHolder(view) {
    /**
     * The !! makes a layout missing any of these ids fail when the holder is built rather than
     * later during bind.
     */
    val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
    val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)!!
    val ivCover = itemView.findViewById<ImageView>(R.id.ivCover)!!
    val flSelector = itemView.findViewById<FrameLayout>(R.id.flSelector)!!

    private val llPriceHolder = itemView.findViewById<LinearLayout>(R.id.llPriceHolder)

    /**
     * The cast requires llPriceHolder's parent to be a LinearLayout. For example, a radius
     * resolving to 12px gives a topMargin of -12.
     */
    init {
        // Shift the price row up by the corner radius
        (llPriceHolder.layoutParams as LinearLayout.LayoutParams).let { params ->
            params.topMargin = getResources().getDimensionPixelOffset(R.dimen.rounded_corner_radius) * -1
            llPriceHolder.layoutParams = params
        }
    }
}
