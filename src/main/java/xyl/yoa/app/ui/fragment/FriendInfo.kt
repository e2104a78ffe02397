/*
 * Fetches friend info for the seat's user and shows it in a user info dialog whose string callback
 * is ignored.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog

internal suspend fun CoroutineScope.showFriendInfo(model: ClassSeats, fragment: HomeFragment) {

        val bean = getfriendInfo(model.userId)

        // A null data field shows nothing.
        bean.data?.let { data ->

            fragment.activity?.let { activity -> activity.showUserInfoDialog(0, data, fragment.gradeName, IgnoreStringAction) }

        }

}
