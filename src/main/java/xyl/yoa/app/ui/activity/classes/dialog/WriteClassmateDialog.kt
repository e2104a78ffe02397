/*
 * Centered popup that inflates the write-classmate layout. Its cancel view only dismisses the
 * popup, and subclasses can override further behaviour.
 */
package xyl.yoa.app.ui.activity.classes.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import xyl.yoa.app.R

open class WriteClassmateDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_write_classmate
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
    }
}
