/*
 * Fetches the user's authentication info, then opens the authentication screen when no data comes
 * back, or the success screen otherwise.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.activity.school.AuthenticationSuccessActivity

/**
 * 检查认证
 */
suspend fun CoroutineScope.checkAuthentication(fragment: MineFragment) {
    val userAuthInfo = getUserAuthInfo()
    if (userAuthInfo?.data == null) {
        // Nothing is started if the fragment is no longer attached to an activity.
        fragment.activity?.let { it.startActivity(Intent(it,AuthenticationActivity::class.java)) }
    } else {
        fragment.activity?.let { it.startActivity(Intent(it,AuthenticationSuccessActivity::class.java)) }
    }
}
