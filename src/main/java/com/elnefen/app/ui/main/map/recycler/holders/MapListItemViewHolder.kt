/*
 * Finds the six views of a map list row by id once per holder, so bind code can fill prize image,
 * name, distance, tvRemain, value and divider directly; an absent id leaves that field null.
 */
package com.elnefen.app.ui.main.map.recycler.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elnefen.app.R
import com.xwray.groupie.ViewHolder

class MapListItemViewHolder(itemView: View) : ViewHolder(itemView) {
    val imgPrize=itemView.findViewById<ImageView>(R.id.imgPrize)
    val distance=itemView.findViewById<TextView>(R.id.distance)
    val prizeName=itemView.findViewById<TextView>(R.id.prizeName)
    val divider=itemView.findViewById<View>(R.id.divider)
    val tvRemain=itemView.findViewById<TextView>(R.id.tvRemain)
    val tvValue=itemView.findViewById<TextView>(R.id.tvValue)
}
