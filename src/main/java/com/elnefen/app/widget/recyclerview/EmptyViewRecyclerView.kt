/*
 * Keeps a separate empty view in place of the list whenever the adapter reports zero items, or
 * when there is no adapter at all. An observer on the current adapter rechecks visibility on
 * change, insert and remove events. setAdapter and setEmptyView both recheck at once, so either
 * may be called first.
 */
package com.elnefen.app.widget.recyclerview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View

/**
 * Shows the empty view instead of the list while the adapter has no items.
 */
class EmptyViewRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        updateEmptyView()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        updateEmptyView()
    }

    private fun updateEmptyView() {
        val empty = (adapter?.itemCount ?: 0) == 0
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        // Without an empty view the list stays visible even when empty, so it is never hidden with
        // nothing shown in its place.
        visibility = if (empty && emptyView != null) View.GONE else View.VISIBLE
    }
}
