/*
 * Asks the picker held in optionView to return its current selection, then dismisses it; both
 * steps are skipped when optionView is null.
 */
package xyl.yoa.app.ext

import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView

internal object BankPickConfirmClick : (View) -> Unit {
    override fun invoke(it: View) {
        val pvBank = optionView as OptionsPickerView<*>?
        pvBank?.returnData()
        (optionView as OptionsPickerView<*>?)?.dismiss()
    }
}
