/*
 * Holds the section title TextView for a Groupie list row, looked up once when the holder is
 * created.
 */
package com.elnefen.app.ui.raffle.business.list

import android.view.View
import android.widget.TextView

import com.elnefen.app.R
import com.xwray.groupie.ViewHolder

class SectionViewHolder(itemView: View) : ViewHolder(itemView) {
  val tvSection: TextView = itemView.findViewById(R.id.tvSection)
}
