/*
 * Wraps a value for display in a list view, and clicks on the bound view pass this wrapper to the
 * listener.
 */
package com.elnefen.app.ui

import android.support.annotation.LayoutRes
import android.view.View

abstract class ItemView<T>(val value: T,
                                   var onClickListener: ((ItemView<T>) -> Unit)? = {}) {
    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun getItemId(): String = ""

    var view: View? = null

    open fun bind(view: View) {
        this.view = view
        // The listener is read when the click happens, so reassigning it after bind still takes
        // effect.
        view.setOnClickListener { onClickListener?.invoke(this) }
    }

    open fun unbind(view: View) {

    }
}
