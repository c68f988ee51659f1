/*
 * Groupie list item that only inflates the map_list_empty_stub layout; it binds no data, so bind
 * stays empty and a plain ViewHolder is enough.
 */
package com.elnefen.app.ui.main.map.recycler

import android.view.View

import com.elnefen.app.R
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder

class MapListEmptyStub : Item<ViewHolder>() {
    override fun createViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bind(viewHolder: ViewHolder, position: Int) {

    }

    override fun getLayout(): Int = R.layout.map_list_empty_stub
}
