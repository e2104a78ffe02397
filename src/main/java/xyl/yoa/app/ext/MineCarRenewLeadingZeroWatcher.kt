/*
 * Removes a leading zero whenever the text is longer than one character, so "05" becomes "5" and a
 * lone "0" stays. Each deletion edits the Editable again, so repeated zeros are stripped one at a
 * time.
 */
package xyl.yoa.app.ext

import android.text.Editable
import android.text.TextWatcher

class MineCarRenewLeadingZeroWatcher internal constructor() : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.length > 1 && s.startsWith("0")) {
            s.delete(0, 1)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
