/*
 * Wraps four EditorInfo IME actions in a type; actionValue holds each raw int constant.
 */
package com.elnefen.app.utils

import android.view.inputmethod.EditorInfo

enum class ImeAction(val actionValue: Int) {
  ACTION_DONE(EditorInfo.IME_ACTION_DONE),
  ACTION_NEXT(EditorInfo.IME_ACTION_NEXT),
  ACTION_SEND(EditorInfo.IME_ACTION_SEND),
  ACTION_PREVIOUS(EditorInfo.IME_ACTION_PREVIOUS)
}
