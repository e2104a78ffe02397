/*
 * Click handler that opens the add-friend screen from the dialog's activity, passing the given
 * user's id.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.UserInfoData

internal class AddFriendClick(val layer: DialogLayer, val user: UserInfoData) : (View) -> Unit {
    override fun invoke(v: View) {
        layer.activity.jumpToAddFriendActivity(user.sysUser.userId.toString())
    }
}
