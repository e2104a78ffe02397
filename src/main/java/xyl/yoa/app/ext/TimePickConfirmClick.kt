/*
 * Has timePickerView return its data and then dismisses it; does nothing while it is null.
 */
package xyl.yoa.app.ext

import android.view.View

internal object TimePickConfirmClick : (View) -> Unit {

    override fun invoke(view: View) {
        timePickerView?.returnData()
        timePickerView?.dismiss()
    }

}
