/*
 * A numeric edit text capped at six characters. It hands the whole code to a listener whenever the
 * text reaches that length.
 */
package com.lalifa.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A field for a 6-digit code; the end listener gets the code once all digits are in. */
class InputVerifyCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    /**
     * Does nothing until setOnEndListener replaces it.
     */
    private var onEnd: (String) -> Unit = {}

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter drops input beyond six characters, so the check in afterTextChanged
        // can only match at exactly six.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        letterSpacing = 1f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // This fires on every change that leaves six characters. Deleting one digit of a
                // full code and typing it again calls the listener a second time.
                if (s.length == CODE_LENGTH) onEnd(s.toString())
            }
        })
    }

    fun setOnEndListener(listener: (code: String) -> Unit) {
        onEnd = listener
    }

    private companion object {
        const val CODE_LENGTH = 6
    }
}
