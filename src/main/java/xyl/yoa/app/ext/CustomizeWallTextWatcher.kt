/*
 * Keeps an edited number free of a leading zero, while still allowing a lone "0".
 */
package xyl.yoa.app.ext

import android.text.Editable
import android.text.TextWatcher

class CustomizeWallTextWatcher : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    // Strips a leading zero once more digits follow
    override fun afterTextChanged(s: Editable) {
        // Example: "05" becomes "5", but "0" stays because its length is not above 1.
        if (s.length > 1 && s.startsWith("0")) s.delete(0, 1)
    }
}
