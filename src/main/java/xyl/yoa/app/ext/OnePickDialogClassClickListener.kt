package xyl.yoa.app.ext

import android.view.View

object OnePickDialogClassClickListener:(View)->Unit{
    /**
     * A null optionView skips both calls.
     */
    override fun invoke(view: View) {
        optionView?.returnData()
        optionView?.dismiss()
    }
}
