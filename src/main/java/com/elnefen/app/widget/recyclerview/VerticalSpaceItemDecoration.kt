package com.elnefen.app.widget.recyclerview

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Puts space below every item whose view holder is a holderClass; other items get none.
 */
class VerticalSpaceItemDecoration(
        private val holderClass: Class<out RecyclerView.ViewHolder>,
        private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (holderClass.isInstance(parent.getChildViewHolder(view))) {
            outRect.bottom = space
        }
    }
}
