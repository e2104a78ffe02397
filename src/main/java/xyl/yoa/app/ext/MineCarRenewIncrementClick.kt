/*
 * Adds one to the count in the number field, treating empty or non-integer text as 0, so an empty
 * field becomes "1".
 */
package xyl.yoa.app.ext

import android.view.View
import android.widget.TextView

internal class MineCarRenewIncrementClick(private val etNumber: TextView) : (View) -> Unit {
    override fun invoke(it: View) {
        etNumber.text = ((etNumber.text.toString().toIntOrNull() ?: 0) + 1).toString()

    }


}
