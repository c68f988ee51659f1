package com.elnefen.app.widget.eventspinner

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The last item is the hint: it can be selected (setSelection(count)) and shown, but it is left
 * out of the drop-down list.
 */
class HintAdapter(context: Context, resource: Int, objects: List<String>) :
        ArrayAdapter<String>(context, resource, objects) {

    override fun getCount(): Int = Math.max(0, super.getCount() - 1)
}
