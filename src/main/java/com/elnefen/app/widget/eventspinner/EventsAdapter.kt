/*
 * An ArrayAdapter of EventDto that shows each event's title in both the closed spinner and its
 * drop-down. getCount hides the last item from the list.
 */
package com.elnefen.app.widget.eventspinner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.elnefen.app.model.events.entities.EventDto

/**
 * Shows each event's title. As in HintAdapter, the last item is the hint and is left out of the
 * drop-down list.
 */
class EventsAdapter(context: Context, resource: Int, textViewResourceId: Int, objects: List<EventDto>) :
        ArrayAdapter<EventDto>(context, resource, textViewResourceId, objects) {

    /**
     * Four items with the hint last give a count of 3; an empty list gives 0 rather than −1.
     */
    override fun getCount(): Int = Math.max(0, super.getCount() - 1)

    /**
     * getItem reads the whole list, so the hint at position count can still be shown when it is
     * the selected item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            withTitle(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            withTitle(super.getDropDownView(position, convertView, parent), position)

    private fun withTitle(view: View, position: Int): View {
        // The row itself is used if it is a TextView, otherwise its text1 child; when neither
        // exists, the row keeps the text the superclass set.
        val textView = view as? TextView ?: view.findViewById(android.R.id.text1)
        textView?.text = getItem(position)?.title
        return view
    }
}
