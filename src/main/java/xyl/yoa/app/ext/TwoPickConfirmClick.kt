/*
 * Has optionTwoView return its data and then dismisses it; does nothing while it is null.
 */
package xyl.yoa.app.ext

import android.view.View

internal object TwoPickConfirmClick : (View) -> Unit {

    override fun invoke(it: View) {
        optionTwoView?.returnData()
        optionTwoView?.dismiss()
    }

}
