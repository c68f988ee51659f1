/*
 * Renders one row that carries its own inner list of raffles. bind gives the holder's RecyclerView
 * this item's adapter and remembers the holder; updateDataSet later fills the inner section, so it
 * does nothing until bind has run. Clicks on inner raffle rows reach onItemClick with the raffle
 * id.
 */
package com.elnefen.app.ui.main.map.recycler

import android.view.View
import com.elnefen.app.R
import com.elnefen.app.ui.main.map.recycler.holders.OrganizationRafflesMainViewHolder
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItem
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItemViewModel
import com.elnefen.app.ui.raffle.player.list.RaffleViewHolder
import com.elnefen.app.utils.getContext
import com.elnefen.app.utils.setVisibility
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.Section

class OrganizationRafflesItemMain(private val onItemClick:(id:Long)->Unit):Item<OrganizationRafflesMainViewHolder>(){
    /**
     * Holder from the latest bind; null before the first bind, and updateDataSet reads it.
     */
    private var rootHolder:OrganizationRafflesMainViewHolder?=null
    private val updateGroup=Section()
    // The section is added once; bind runs again each time the row comes back into view.
    private val groupAdapter=GroupAdapter<RaffleViewHolder>().apply { add(updateGroup) }
    override fun createViewHolder(itemView: View): OrganizationRafflesMainViewHolder  =OrganizationRafflesMainViewHolder(itemView)
    override fun getLayout(): Int  =R.layout.item_organization_raffles_main
    override fun bind(viewHolder: OrganizationRafflesMainViewHolder, position: Int) {
        rootHolder=viewHolder
        rootHolder?.let {
            it.recycler.adapter=groupAdapter
            // Only PlayerRaffleItem rows report clicks; any other item in the inner adapter is
            // ignored.
            groupAdapter.setOnItemClickListener { item, _ ->
                if(item is PlayerRaffleItem){
                    onItemClick.invoke(item.id)
                }
            }
        }
    }

    /**
     * An empty list puts the no-active-raffles text in the title and hides the progress view,
     * leaving the inner list's visibility and items as they were.
     */
    fun updateDataSet(raffles:List<PlayerRaffleItemViewModel>)=
        rootHolder?.let {
            if(raffles.isEmpty()){
                it.title.text=it.getContext().getString(R.string.no_active_raffles)
                it.progressBar.setVisibility(false)
            }
            else{
                it.progressBar.setVisibility(false)
                it.recycler.setVisibility(true)
                // Section.update diffs the new rows against the current ones, so only changed rows
                // are redrawn.
                updateGroup.update(raffles.map {
                    PlayerRaffleItem(it)
                })
            }
        }
}
