/*
 * Click listener that runs the action only when the validation returns true at click time.
 */
package com.elnefen.app.utils

import android.view.View

class RaffleOnClickListener (
    private val validation: () -> Boolean,
    private val onClickAction: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (validation.invoke().not()) return
        onClickAction.invoke()
    }
}
