package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog

private suspend fun CoroutineScope.showFriendInfo(model: ClassSeats, fragment: HomeFragment) {

        val bean = getfriendInfo(this, model.userId)

        // No dialog if data is null or the fragment has no activity.
        bean.data?.let { data ->

            fragment.activity?.let { activity -> showUserInfoDialog(activity, 0, data, fragment.gradeName, IgnoreStringAction) }

        }

}
