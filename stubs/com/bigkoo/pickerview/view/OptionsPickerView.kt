// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): up to three linked wheels of options; the
// layout's wheels are NumberPickers (or holders for them) with the ids options1, options2 and options3.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T> internal constructor(
    context: Context,
    layoutRes: Int,
    bgColor: Int,
    contentTextSize: Int,
    customListener: CustomListener?,
    private val listener: OnOptionsSelectListener,
    private val selectOption1: Int
) : BasePickerView(context, layoutRes, bgColor, contentTextSize, customListener) {
    private val wheel1 = wheel(R.id.options1)
    private val wheel2 = wheel(R.id.options2)
    private val wheel3 = wheel(R.id.options3)
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null

    init {
        wheel1?.setOnValueChangedListener { _, _, _ -> fillLevel2() }
        wheel2?.setOnValueChangedListener { _, _, _ -> fillLevel3() }
    }

    fun setPicker(options1Items: List<T>) = setPicker(options1Items, null, null)

    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?) = setPicker(options1Items, options2Items, null)

    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        items2 = options2Items
        items3 = options3Items
        fill(wheel1, options1Items, selectOption1)
        fillLevel2()
    }

    /** Hands the wheels' current positions to the select listener. */
    fun returnData() {
        listener.onOptionsSelect(position(wheel1), position(wheel2), position(wheel3), contentView)
    }

    private fun fillLevel2() {
        fill(wheel2, items2?.getOrNull(position(wheel1)), position(wheel2))
        fillLevel3()
    }

    private fun fillLevel3() {
        fill(wheel3, items3?.getOrNull(position(wheel1))?.getOrNull(position(wheel2)), position(wheel3))
    }

    private fun position(wheel: NumberPicker?) = if (wheel == null || wheel.visibility != View.VISIBLE) 0 else wheel.value

    /** A level with no list is hidden; one with an empty list shows an empty wheel. */
    private fun fill(wheel: NumberPicker?, items: List<T>?, selected: Int) {
        wheel ?: return
        wheel.visibility = if (items == null) View.GONE else View.VISIBLE
        val labels = items.orEmpty().map { it.toString() }
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = (labels.size - 1).coerceAtLeast(0)
        wheel.displayedValues = labels.ifEmpty { listOf("") }.toTypedArray()
        wheel.value = selected.coerceIn(0, wheel.maxValue)
    }
}
