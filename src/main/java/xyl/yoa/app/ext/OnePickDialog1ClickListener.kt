package xyl.yoa.app.ext

import android.view.View

object OnePickDialog1ClickListener:(View)->Unit{
    /**
     * Both calls are skipped when optionView is null.
     */
    override fun invoke(view: View) {
        optionView?.returnData()
        optionView?.dismiss()
    }
}
