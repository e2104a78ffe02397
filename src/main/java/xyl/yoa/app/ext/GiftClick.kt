/*
 * Click handler for the gift button: a type of -1 only reports "-2" to the callback, and any other
 * type opens the gift dialog and hands each selection to GiftSelected.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import xyl.yoa.app.api.UserInfoData

internal class GiftClick(val type: Int, val callback: (String) -> Unit, val activity: Activity, val user: UserInfoData) : (View) -> Unit {
    override fun invoke(v: View) {
        if (type == -1) {
            callback.invoke("-2")
        } else {
            activity.chatGiftDialog(user.sysUser.userId.toString(), user.sysUser.nickName, user.sysUser.avatar, GiftSelected(activity, user))
        }
    }
}
