/*
 * Builds styled CharSequences: pieces are concatenated and one style or color span is stretched
 * over the whole result.
 */
package com.elnefen.app.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object HtmlTextUtils {

    /**
     * Spans already on the pieces survive the append, so calls nest: bold("a", color(c, "b"))
     * gives bold "ab" with "b" also colored.
     */
    private fun apply(content: Array<out CharSequence>, vararg tags: Any): CharSequence {
        val text = SpannableStringBuilder()
        openTags(text, tags)
        for (item in content)
            text.append(item)
        closeTags(text, tags)
        return text
    }

    private fun openTags(text: Spannable, tags: Array<out Any>) {
        for (tag in tags)
            // A zero-length mark at 0 only reserves the span; closeTags stretches it.
            text.setSpan(tag, 0, 0, Spannable.SPAN_MARK_MARK)
    }

    private fun closeTags(text: Spannable, tags: Array<out Any>) {
        for (tag in tags)
            // Setting the same span object again moves it over all text; empty text drops it
            // instead.
            if (text.isNotEmpty())
                text.setSpan(tag, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            else
                text.removeSpan(tag)
    }

    fun bold(vararg content: CharSequence): CharSequence {
        return apply(content, StyleSpan(Typeface.BOLD))
    }

    fun italic(vararg content: CharSequence): CharSequence {
        return apply(content, StyleSpan(Typeface.ITALIC))
    }

    fun normal(vararg content: CharSequence): CharSequence {
        return apply(content, StyleSpan(Typeface.NORMAL))
    }

    fun color(color: Int, vararg content: CharSequence): CharSequence {
        return apply(content, ForegroundColorSpan(color))
    }
}
