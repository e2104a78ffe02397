/*
 * Dismiss callback for a dialog. It ignores the dialog it receives and asks the shared
 * ActivityManager to finish four screens: login phone binding, phone binding, phone change and the
 * safety center. Each screen is finished by a separate call.
 */
package xyl.yoa.app.ext

import com.lalifa.ext.ActivityManager
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.ui.activity.login.LoginBindingPhoneActivity
import xyl.yoa.app.ui.activity.mine.BindPhoneActivity
import xyl.yoa.app.ui.activity.mine.ChangePhoneActivity
import xyl.yoa.app.ui.activity.mine.SafeCenterActivity

internal object BindSuccessDismissed : (DialogLayer) -> Unit {
    override fun invoke(dialog: DialogLayer) {
        ActivityManager.getInstance().finishActivity(LoginBindingPhoneActivity::class.java)
        ActivityManager.getInstance().finishActivity(BindPhoneActivity::class.java)
        ActivityManager.getInstance().finishActivity(ChangePhoneActivity::class.java)
        ActivityManager.getInstance().finishActivity(SafeCenterActivity::class.java)
    }
}
