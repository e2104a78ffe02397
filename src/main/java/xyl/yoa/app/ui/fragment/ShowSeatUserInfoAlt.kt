/*
 * Fetches the user of the tapped seat by userId and shows them in a user-info dialog together with
 * gradeName.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog

/**
 * 根据座位信息显示座位使用者信息 - Alt
 */
suspend fun HomeFragment.showSeatUserInfoAlt(scope: CoroutineScope, model: ClassSeats) {
    // If data is null or the fragment is detached, no dialog is shown; ignoreStringHandlerAlt
    // discards the dialog's result.
    scope.getfriendInfo(model.userId).data
        ?.let { userInfo ->
            activity?.let { activity ->
                activity.showUserInfoDialog(
                    0, userInfo, gradeName, ignoreStringHandlerAlt()
                )
            }
        }
}
