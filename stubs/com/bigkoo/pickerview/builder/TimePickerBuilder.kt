// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): configures a time picker.
package com.bigkoo.pickerview.builder

import android.content.Context
import androidx.annotation.LayoutRes
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    private var bgColor = 0
    private var contentTextSize = 0
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var date: Calendar? = null
    private var start = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1, 0, 0, 0) }
    private var end = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31, 23, 59, 59) }

    /** The wheels here are NumberPickers, which keep their own line spacing. */
    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun setContentTextSize(sizeSp: Int) = apply { contentTextSize = sizeSp }

    /** The title is the app's own view in its layout, sized there. */
    fun setTitleSize(sizeSp: Int) = this

    fun setBgColor(color: Int) = apply { bgColor = color }

    fun setLayoutRes(@LayoutRes layoutRes: Int, customListener: CustomListener) = apply {
        this.layoutRes = layoutRes
        this.customListener = customListener
    }

    /** Which wheels show: year, month, day, hour, minute, second (there is no second wheel). */
    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setDate(date: Calendar) = apply { this.date = date }

    fun setRangDate(startDate: Calendar, endDate: Calendar) = apply {
        start = startDate
        end = endDate
    }

    fun build() = TimePickerView(context, layoutRes, bgColor, contentTextSize, customListener, listener, type, date, start, end)
}
