/*
 * Toggles the follow relationship with the user, then refetches their info and relabels the button
 * from the new concern and beconcern flags.
 */
package xyl.yoa.app.ext

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.redactUserShip

internal suspend fun CoroutineScope.followRequest(
    user: Ref.ObjectRef<UserInfoData>,
    tvFollow: TextView
) {
    // Sends action "1" when concern is not "Y" and "2" otherwise. A non-200 code returns before
    // the refetch, leaving the button and the user unchanged.
    if (user.element.concern != "Y") {
        val bean = redactUserShip(
            user.element.sysUser.userId.toString(),
            "1"
        )
        if (bean.code == 200) {
            tvFollow.isSelected = false
        } else {
            return
        }
    } else {
        val bean = redactUserShip(
            user.element.sysUser.userId.toString(),
            "2"
        )
        if (bean.code == 200) {
            tvFollow.isSelected = true
        } else {
            return
        }
    }
    val bean = getfriendInfo(
        user.element.sysUser.userId.toString()
    )
    if (bean.code == 200) {
        // Replaces the shared element, so other handlers holding the same Ref read the refreshed
        // user. The four labels cover each Y/not-Y combination of concern and beconcern.
        user.element = bean.data as UserInfoData
        if (bean.data?.concern == "Y") {
            if (bean.data?.beconcern == "Y") {
                tvFollow.text = "互相关注"
            } else {
                tvFollow.text = "取消关注"
            }
        } else {
            if (bean.data?.beconcern == "Y") {
                tvFollow.text = "回关"
            } else {
                tvFollow.text = "关注"
            }
        }
    }
}
