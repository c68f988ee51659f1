package com.elnefen.app.widget.expandabletextview

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

/**
 * A text view that is either collapsed to its first COLLAPSED_LINES lines, ending in an
 * ellipsis, or expanded to its whole text. Listeners hear each change as (old, new).
 */
class ExpandableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State { Collapsed, Expanded }

    var state: State = State.Expanded
        private set

    private val listeners = mutableListOf<(State, State) -> Unit>()

    init {
        ellipsize = android.text.TextUtils.TruncateAt.END
    }

    fun onStateChange(listener: (oldState: State, newState: State) -> Unit) {
        listeners += listener
    }

    fun collapse() = setState(State.Collapsed)

    fun expand() = setState(State.Expanded)

    fun toggle() = if (state == State.Collapsed) expand() else collapse()

    private fun setState(newState: State) {
        maxLines = if (newState == State.Collapsed) COLLAPSED_LINES else Int.MAX_VALUE
        val oldState = state
        if (oldState == newState) return
        state = newState
        listeners.forEach { it(oldState, newState) }
    }

    companion object {
        const val COLLAPSED_LINES = 2
    }
}
