/*
 * Sends a yearbook invite for the user's id. Only a 200 code hides the invite view and toasts the
 * server message; any other code leaves the screen unchanged.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.widget.TextView
import com.lalifa.extension.gone
import com.lalifa.extension.toast
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.yearbookInvite

internal suspend fun CoroutineScope.inviteRequest(
    user: Ref.ObjectRef<UserInfoData>,
    ivInvite: TextView,
    activity: Activity
) {
    val bean = yearbookInvite(user.element.sysUser.userId.toString())
    if (bean.code == 200) {
        ivInvite.gone()
        activity.toast(bean.msg)
    }
}
