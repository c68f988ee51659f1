/*
 * Scroll listener that enables pull-to-refresh only while the list sits at its top, rechecked
 * after every scroll.
 */
package com.elnefen.app.utils

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView

class RecyclerViewSwipeToRefresh (private val refreshLayout: SwipeRefreshLayout) : RecyclerView.OnScrollListener() {

    companion object {
        private const val DIRECTION_UP = -1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(-1) is false only when no content lies above.
        refreshLayout.isEnabled = !recyclerView.canScrollVertically(DIRECTION_UP)
    }
}
