// Stand-in for Anko's sdk27 View.onClick listener (org.jetbrains.anko.sdk27.coroutines), which no
// registry serves: the handler runs on the main thread when the view is clicked.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
