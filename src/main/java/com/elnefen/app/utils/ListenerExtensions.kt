/*
 * Lets a caller attach a TextWatcher to a TextView by passing only the callbacks it needs. Each
 * overridden method forwards its arguments unchanged to the matching lambda, and any lambda left
 * out does nothing.
 */
package com.elnefen.app.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

fun TextView.addOnTextChangeListener(
    afterTextChanged: (Editable) -> Unit = {},
    beforeTextChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> }
) = this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            afterTextChanged(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged(s, start, before, count)
        }
    })
