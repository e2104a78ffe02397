package xyl.yoa.app.ext

import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView

object OnePickDialogClickListener:(View)->Unit{
    /**
     * A null optionView makes both calls no-ops; any other non-picker type throws.
     */
    override fun invoke(view: View) {
        (optionView as OptionsPickerView<*>?)?.returnData()
        (optionView as OptionsPickerView<*>?)?.dismiss()
    }
}
