package xyl.yoa.app.ext

import android.view.View

object OnePickDialogClickListener:(View)->Unit{
    /**
     * A null optionView makes both calls no-ops.
     */
    override fun invoke(view: View) {
        optionView?.returnData()
        optionView?.dismiss()
    }
}
