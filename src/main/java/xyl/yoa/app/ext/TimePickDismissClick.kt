/*
 * Closes timePickerView without asking it to return data; does nothing while it is null.
 */
package xyl.yoa.app.ext

import android.view.View

internal object TimePickDismissClick : (View) -> Unit {

    override fun invoke(view: View) {
        timePickerView?.dismiss()
    }

}
