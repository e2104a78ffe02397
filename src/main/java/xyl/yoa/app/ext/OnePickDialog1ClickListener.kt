package xyl.yoa.app.ext

import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView

object OnePickDialog1ClickListener:(View)->Unit{
    /**
     * Both calls are skipped when optionView is null; a non-picker value throws.
     */
    override fun invoke(view: View) {
        (optionView as OptionsPickerView<*>?)?.returnData()
        (optionView as OptionsPickerView<*>?)?.dismiss()
    }
}
