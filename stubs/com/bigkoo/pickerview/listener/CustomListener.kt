// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): lets the app wire its own picker layout.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface CustomListener {
    fun customLayout(v: View)
}
