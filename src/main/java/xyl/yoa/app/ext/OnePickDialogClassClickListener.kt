package xyl.yoa.app.ext

import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView

object OnePickDialogClassClickListener:(View)->Unit{
    /**
     * A null optionView skips both calls; a value of another type throws.
     */
    override fun invoke(view: View) {
        (optionView as OptionsPickerView<*>?)?.returnData()
        (optionView as OptionsPickerView<*>?)?.dismiss()
    }
}
