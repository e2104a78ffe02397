/*
 * Handles a click by reporting "0" to the callback, without dismissing anything.
 */
package xyl.yoa.app.ext

import android.view.View

internal class MineCarDetailOption0Click(
    private val callback: (String) -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("0")
    }


}
