/*
 * Fetches the user's auth info and branches on authStatus. Status 1 shows a toast, 2 opens the
 * school creation screen, and 3 shows a dialog that leads to authentication; any other value does
 * nothing.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent

import com.lalifa.extension.toast

import kotlinx.coroutines.CoroutineScope

import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.ext.showConfirmDialog

suspend fun CoroutineScope.checkSchoolCreation(activity: SchoolListActivity) {
    val bean = getUserAuthInfo()
    // A null response or any code other than 200 does nothing.
    if (bean != null && bean.code == 200) {
        // If data is null, this dialog is shown and the when below falls through to else, so no
        // second action follows.
        bean.data ?: activity.showConfirmDialog("取消", "去认证", "您还未进行实名认证，暂时无法创建学校\n请先去进行实名认证", NoCertRedirectHandler(activity))
        when (bean.data?.authStatus) {
            1 -> {
                activity.toast("实名信息审核中，请稍后")
            }
            2 -> {
                val intent = Intent(activity, SchoolCreateActivity::class.java)
                activity.startActivity(intent)
            }
            3 -> {
                activity.showConfirmDialog("取消", "去认证", "实名信息审核未通过，暂时无法创建学校\n请先去进行实名认证", RejectedRedirectHandler(activity))
            }
            else -> {}
        }
    }
}
