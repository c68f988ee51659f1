package com.elnefen.app.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.design.bottomnavigation.LabelVisibilityMode
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

fun TextView.string(): String = text.toString()

@JvmName("stringOf")
fun string(textView: TextView): String = textView.string()

/**
 * true shows the view, false removes it from the layout (GONE).
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.raffleOnClickListener(action: () -> Unit) = raffleOnClickListener({ true }, action)

/**
 * The action runs on click only when validation returns true.
 */
fun View.raffleOnClickListener(validation: () -> Boolean, action: () -> Unit) =
        setOnClickListener(RaffleOnClickListener(validation, action))

@JvmName("raffleOnClickListenerOf")
fun raffleOnClickListener(view: View, action: () -> Unit) = view.raffleOnClickListener(action)

/**
 * The error shown on the layout goes away as soon as the text is edited.
 */
fun EditText.clearErrorAfterInput(textInputLayout: TextInputLayout) =
        addOnTextChangeListener(afterTextChanged = { textInputLayout.error = null })

@JvmName("clearErrorAfterInputOf")
fun clearErrorAfterInput(editText: EditText, textInputLayout: TextInputLayout) =
        editText.clearErrorAfterInput(textInputLayout)

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

fun Context.showKeyboard(view: View) {
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Sets the keyboard's action key and runs text when it is pressed.
 */
fun EditText.applyActionOnIme(text: () -> Unit, action: ImeAction = ImeAction.ACTION_DONE) {
    imeOptions = action.actionValue
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == action.actionValue) {
            text()
            true
        } else {
            false
        }
    }
}

/**
 * Every item keeps its label and the items do not shift when one is selected.
 */
fun BottomNavigationView.disableShiftMode() {
    labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    isItemHorizontalTranslationEnabled = false
}

fun RecyclerView.ViewHolder.getContext(): Context = itemView.context

fun RecyclerView.ViewHolder.getResources(): Resources = itemView.resources

fun Context.takeDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun TextView.textColor(@ColorRes id: Int) = setTextColor(ContextCompat.getColor(context, id))

fun View.backgroundColor(@ColorRes id: Int) = setBackgroundColor(ContextCompat.getColor(context, id))
