/*
 * Looks up the title, price and image views of a prize row once, when the holder is created, so
 * each bind reuses them.
 */
package com.elnefen.app.ui.create

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elnefen.app.R
import com.xwray.groupie.ViewHolder

class PrizeViewHolder(view: View) : ViewHolder(view) {

    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    val ivPrize: ImageView = itemView.findViewById(R.id.ivPrize)
}
