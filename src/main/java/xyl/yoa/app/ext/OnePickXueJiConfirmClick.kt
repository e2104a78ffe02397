/*
 * Has optionView return its data and then dismisses it; does nothing while it is null.
 */
package xyl.yoa.app.ext

import android.view.View

internal object OnePickXueJiConfirmClick : (View) -> Unit {

    override fun invoke(view: View) {
        optionView?.returnData()
        optionView?.dismiss()
    }

}
