package com.elnefen.app.ui

import android.content.Context

/**
 * A modal "loading" dialog; one instance is reused by every show, and dismiss is safe when it is
 * not showing.
 */
class ProgressDialog {

    private var dialog: android.app.ProgressDialog? = null

    fun show(context: Context, message: String) {
        val current = dialog ?: android.app.ProgressDialog(context).apply { setCancelable(false) }.also { dialog = it }
        current.setMessage(message)
        if (!current.isShowing) current.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
