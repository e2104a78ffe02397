/*
 * Suspending step that fetches the occupant's friend info by userId and shows it in a user-info
 * dialog.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope

import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog

internal suspend fun CoroutineScope.showFriendInfo(fragment: HomeFragment, model: ClassSeats) {
    // Nothing is shown when the response data is null or the fragment has no activity.
    getfriendInfo(model.userId).data?.also { data ->
        fragment.activity?.showUserInfoDialog(
            0,
            data,
            fragment.gradeName,
            EmptyStringCallback
        )
    }
}
