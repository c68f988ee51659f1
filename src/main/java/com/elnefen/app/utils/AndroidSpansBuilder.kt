package com.elnefen.app.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Collects spans over text and, on build, puts the styled text into the TextView.
 */
class AndroidSpansBuilder private constructor(private val textView: TextView, text: CharSequence) {

    private val spannable = SpannableString(text)

    fun underLineSpan(): AndroidSpansBuilder {
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Bolds the first occurrence of part; a part that is empty or absent throws.
     */
    fun boldSpan(part: String): AndroidSpansBuilder {
        val start = spannable.indexOf(part)
        val range = SpanTextRange(start, if (start < 0) start else start + part.length)
        spannable.setSpan(StyleSpan(Typeface.BOLD), range.startIndex, range.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build() {
        textView.text = spannable
    }

    companion object {
        fun spanBuilder(textView: TextView, text: CharSequence = textView.text) = AndroidSpansBuilder(textView, text)
    }
}
