/*
 * View helpers: click and visibility shorthands, trimmed text, dp conversion, clickable coloured
 * text, and showing or hiding the soft keyboard.
 */
package com.lalifa.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

fun View.onClick(success: (View) -> Unit) {
    setOnClickListener { success(it) }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** The shown text, trimmed. */
fun TextView.text(): String = text.toString().trim()

/** dp to px. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Appends [text] in [color]; tapping it runs [onSpanClick]. */
fun TextView.appendSpan(text: CharSequence, color: Int, onSpanClick: () -> Unit) {
    val span = SpannableString(text)
    // updateDrawState replaces the default link colour and underline with [color] and no
    // underline.
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onSpanClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from joining the span.
    append(span)
    // Without LinkMovementMethod a ClickableSpan receives no taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun Activity.hideKeyboard(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Any view in the window will do, since only its window token is used.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyboard(view: EditText) {
    // showSoftInput acts on the focused view, so focus is taken first.
    view.requestFocus()
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
