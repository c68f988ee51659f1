/*
 * Parses HTML into a Spanned, using the legacy-mode flag on API 24+ and the older one-argument
 * overload below it.
 */
package com.elnefen.app.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {

    fun fromHtml(content: kotlin.String): Spanned {
        val result: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(content,  Html.FROM_HTML_MODE_LEGACY)
        } else {
            result = Html.fromHtml(content)
        }
        return result
    }
}
