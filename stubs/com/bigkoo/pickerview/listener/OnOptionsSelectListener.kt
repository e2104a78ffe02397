// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): gets the wheel positions the user chose.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
