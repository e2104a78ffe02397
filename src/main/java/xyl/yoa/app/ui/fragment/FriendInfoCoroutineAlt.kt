/*
 * Fetches a seat occupant's info by userId and shows it in a dialog with the fragment's gradeName.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope

import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog

internal suspend fun CoroutineScope.showFriendInfoAlt(fragment: HomeFragment, model: ClassSeats) {
    // No dialog appears if data is null or activity is null.
    getfriendInfo(model.userId).data?.also { data ->
        fragment.activity?.showUserInfoDialog(
            0,
            data,
            fragment.gradeName,
            EmptyStringCallbackAlt
        )
    }
}
