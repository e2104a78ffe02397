// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): configures an options picker.
package com.bigkoo.pickerview.builder

import android.content.Context
import androidx.annotation.LayoutRes
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    private var bgColor = 0
    private var contentTextSize = 0
    private var selectOption1 = 0

    /** The wheels here are NumberPickers, which keep their own line spacing. */
    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun setContentTextSize(sizeSp: Int) = apply { contentTextSize = sizeSp }

    fun setBgColor(color: Int) = apply { bgColor = color }

    fun setLayoutRes(@LayoutRes layoutRes: Int, customListener: CustomListener) = apply {
        this.layoutRes = layoutRes
        this.customListener = customListener
    }

    /** The position the first wheel starts on. */
    fun setSelectOptions(option1: Int) = apply { selectOption1 = option1 }

    fun <T> build() = OptionsPickerView<T>(context, layoutRes, bgColor, contentTextSize, customListener, listener, selectOption1)
}
