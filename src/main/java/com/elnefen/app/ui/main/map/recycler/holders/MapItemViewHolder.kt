/*
 * Finds the six views of a map row by id once per holder, so bind code can set title, price,
 * photo, tvRemain, distance and the TicketView without searching the layout again; an id absent
 * from the layout leaves its field null.
 */
package com.elnefen.app.ui.main.map.recycler.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elnefen.app.R
import com.elnefen.app.widget.TicketView
import com.xwray.groupie.ViewHolder

class MapItemViewHolder(itemView:View) :ViewHolder(itemView){
    val tvTitle=itemView.findViewById<TextView>(R.id.tvTitle)
    val tvPrice=itemView.findViewById<TextView>(R.id.tvPrice)
    val ivPhoto=itemView.findViewById<ImageView>(R.id.ivPhoto)
    val tvRemain=itemView.findViewById<TextView>(R.id.tvRemain)
    val tvDistance=itemView.findViewById<TextView>(R.id.tvDistance)
    val vTicket=itemView.findViewById<TicketView>(R.id.vTicket)
}
