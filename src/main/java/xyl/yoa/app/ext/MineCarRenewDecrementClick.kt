/*
 * Lowers the count in the number field by one and stops at 1, so "3" becomes "2" and "1" stays.
 * Text that is not an integer is left untouched.
 */
package xyl.yoa.app.ext

import android.view.View
import android.widget.TextView

internal class MineCarRenewDecrementClick(private val etNumber: TextView) : (View) -> Unit {
    override fun invoke(it: View) {
        val count = etNumber.text.toString().toIntOrNull() ?: return
        if (count > 1) {
            etNumber.text = (count - 1).toString()
        }
    }


}
