/*
 * Shows one section header row in a Groupie list: getId takes the model's id, and bind writes the
 * model's label into the holder's section text view.
 */
package com.elnefen.app.ui.main.map.recycler

import android.view.View
import com.elnefen.app.R
import com.elnefen.app.ui.raffle.business.list.SectionViewHolder
import com.elnefen.app.ui.raffle.player.list.ItemSectionViewModel
import com.xwray.groupie.Item

class MapSectionItem(private val model:ItemSectionViewModel):Item<SectionViewHolder>() {
    override fun getId(): Long =model.id
    override fun getLayout(): Int =R.layout.item_map_raffle_section

    override fun createViewHolder(itemView: View): SectionViewHolder =SectionViewHolder(itemView)
    override fun bind(viewHolder: SectionViewHolder, position: Int) {
        viewHolder.tvSection.text=model.label
    }
}
