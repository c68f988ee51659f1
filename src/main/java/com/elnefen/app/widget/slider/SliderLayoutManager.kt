/*
 * Lays items out horizontally and lets a LinearSnapHelper settle the nearest item in the centre.
 * After every layout pass and every horizontal scroll step, it shrinks each child by its distance
 * from the centre. The RecyclerView it is attached to is kept from attach until detach and
 * supplies the width and layout positions. Once scrolling goes idle, the child whose midpoint is
 * nearest the centre is reported to the callback.
 */
package com.elnefen.app.widget.slider

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSnapHelper
import android.support.v7.widget.RecyclerView

/**
 * A horizontal list that snaps an item to the centre, draws items smaller the farther they are
 * from it, and tells the callback which item stays centred when scrolling stops.
 */
class SliderLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }

    var callback: OnItemSelectedListener? = null

    private var recyclerView: RecyclerView? = null

    private val snapHelper = LinearSnapHelper()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val rv = recyclerView ?: return
        val centre = rv.width / 2f
        val closest = (0 until childCount).mapNotNull { getChildAt(it) }
                .minByOrNull { Math.abs((it.left + it.right) / 2f - centre) } ?: return
        callback?.onItemSelected(rv.getChildLayoutPosition(closest))
    }

    private fun scaleChildren() {
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = Math.abs((child.left + child.right) / 2f - centre)
            // In a 1000px-wide list the centre is 500, so a child centred at 750 is 250 away and
            // gets scale 1 - 0.4 * 0.5 = 0.8. At 500px or more away the scale stays at 0.6.
            // Math.max keeps the divisor at least 1 while the width is still zero.
            val scale = 1f - 0.4f * Math.min(1f, distance / Math.max(1f, centre))
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
