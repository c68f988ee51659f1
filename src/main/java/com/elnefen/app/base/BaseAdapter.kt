/*
 * RecyclerView adapter over a list of ItemView whose layout id doubles as the view type:
 * getItemViewType returns it, onCreateViewHolder inflates it, and each ItemView binds and unbinds
 * its own row.
 */
package com.elnefen.app.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnefen.app.ui.ItemView

class BaseAdapter<T> : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private var maxSize: Int? = null

    private var items: MutableList<ItemView<T>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is a layout id, so it is inflated directly; attachToRoot false leaves adding
        // the row to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].bind(holder.itemView)
    }

    override fun getItemCount() = if (maxSize != null) {
        val size = maxSize!!
        if (items.size > size) size else items.size
    } else items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].getLayoutId()
    }

    fun show(newItems: List<ItemView<T>>?) {
        // A null list keeps the current items, while any non-null list, even an empty one,
        // replaces them all and redraws every row.
        if (newItems != null) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // For a removed row, adapterPosition can be NO_POSITION (-1), so getOrNull yields null and
        // unbind is skipped.
        items.getOrNull(holder.adapterPosition)?.let { it.unbind(holder.itemView) }
        super.onViewRecycled(holder)
    }
}
