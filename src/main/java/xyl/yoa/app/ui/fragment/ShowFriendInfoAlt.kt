/*
 * Fetches the info of the user in a seat and shows it in a user-info dialog labelled with the
 * fragment's grade name.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog

internal suspend fun CoroutineScope.showFriendInfoAlt(
    model: ClassSeats,
    fragment: HomeFragment
) {
    val business = getfriendInfo(model.userId)
    val data: UserInfoData? = business.data
    // No data in the response means no dialog is shown.
    if (data != null) {
        val context = fragment.activity ?: return
        context.showUserInfoDialog(
            0, data, fragment.gradeName,
            UserInfoDialogCallbackAlt
        )
    }
}
