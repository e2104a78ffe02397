// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): wheels of year, month, day, hour and minute
// within a date range; the layout's wheels are NumberPickers (or holders for them) with the ids year, month, day,
// hour and min.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView internal constructor(
    context: Context,
    layoutRes: Int,
    bgColor: Int,
    contentTextSize: Int,
    customListener: CustomListener?,
    private val listener: OnTimeSelectListener,
    type: BooleanArray,
    date: Calendar?,
    private val start: Calendar,
    private val end: Calendar
) : BasePickerView(context, layoutRes, bgColor, contentTextSize, customListener) {
    /**
     * Only the first five type flags are read, so a sixth flag, for seconds, is ignored here; the
     * library's picker has a seconds wheel and shows it when that flag is set.
     */
    private val wheels = listOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min).mapIndexed { index, id ->
        wheel(id)?.also { it.visibility = if (type[index]) View.VISIBLE else View.GONE }
    }
    private var selected = Calendar.getInstance()

    init {
        select(date ?: Calendar.getInstance())
        wheels.forEach { wheel ->
            wheel?.setOnValueChangedListener { _, _, _ -> select(fromWheels()) }
        }
    }

    /** Hands the chosen date to the select listener. */
    fun returnData() {
        listener.onTimeSelect(selected.time, contentView)
    }

    private fun fromWheels(): Calendar {
        val values = FIELDS.mapIndexed { index, field ->
            wheels[index]?.takeIf { it.visibility == View.VISIBLE }?.value?.minus(if (field == Calendar.MONTH) 1 else 0) ?: selected.get(field)
        }
        return Calendar.getInstance().apply {
            clear()
            set(values[0], values[1], 1, values[3], values[4])
            // a day the new month lacks becomes its last day
            set(Calendar.DAY_OF_MONTH, values[2].coerceAtMost(getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
    }

    private fun select(date: Calendar) {
        selected = (if (date.before(start)) start else if (date.after(end)) end else date).clone() as Calendar
        val year = selected.get(Calendar.YEAR)
        val month = selected.get(Calendar.MONTH)
        val atStartMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH)
        val atEndMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH)
        set(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), year)
        set(
            wheels[1],
            if (year == start.get(Calendar.YEAR)) start.get(Calendar.MONTH) + 1 else 1,
            if (year == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) + 1 else 12,
            month + 1
        )
        set(
            wheels[2],
            if (atStartMonth) start.get(Calendar.DAY_OF_MONTH) else 1,
            if (atEndMonth) end.get(Calendar.DAY_OF_MONTH) else selected.getActualMaximum(Calendar.DAY_OF_MONTH),
            selected.get(Calendar.DAY_OF_MONTH)
        )
        set(wheels[3], 0, 23, selected.get(Calendar.HOUR_OF_DAY))
        set(wheels[4], 0, 59, selected.get(Calendar.MINUTE))
    }

    private fun set(wheel: NumberPicker?, min: Int, max: Int, value: Int) {
        wheel ?: return
        wheel.minValue = 0
        wheel.maxValue = max
        wheel.minValue = min
        wheel.value = value
    }

    private companion object {
        val FIELDS = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
    }
}
