package com.elnefen.app.utils

/**
 * Span bounds; construction throws unless start is below end, so (3, 3) fails.
 */
internal class SpanTextRange(val startIndex: Int, val endIndex: Int) {

    init {
        if (startIndex >= endIndex) {
            throw RuntimeException("Start index of span couldn't to be more than end")
        }
    }
}
