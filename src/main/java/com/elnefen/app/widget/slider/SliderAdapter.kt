/*
 * Supplies a horizontal slider with one centred TextView per string, built in code at 80dp wide
 * with 28sp text. setData copies the given list into the adapter's own list and redraws every
 * item. A tap passes the tapped view, not its position, to the callback, and is ignored while the
 * callback is null.
 */
package com.elnefen.app.widget.slider

import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * One 80dp-wide text item per entry; a tapped item is handed to the callback.
 */
class SliderAdapter : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    interface Callback {
        fun onItemClicked(view: View)
    }

    var callback: Callback? = null

    private val data = mutableListOf<String>()

    fun setData(items: MutableList<String>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val textView = TextView(parent.context).apply {
            // applyDimension turns 80dp into pixels for this display, so a density of 2 gives
            // 160px; toInt drops any fraction.
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)
            layoutParams = RecyclerView.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        }
        return SliderViewHolder(textView)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.textView.text = data[position]
        // The listener is set again on every bind, so a recycled view reports through the current
        // callback.
        holder.textView.setOnClickListener { callback?.onItemClicked(it) }
    }

    class SliderViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
