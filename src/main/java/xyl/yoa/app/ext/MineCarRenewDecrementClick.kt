package xyl.yoa.app.ext

import android.view.View
import android.widget.TextView

internal class MineCarRenewDecrementClick(private val etNumber: TextView) : (View) -> Unit {
    override fun invoke(it: View) {
        // The count never drops below 1. At 1 the click is ignored.
        if (etNumber.text.toString().toInt() > 1) {
            etNumber.text = (etNumber.text.toString().toInt() - 1).toString()
        }
    }


}
