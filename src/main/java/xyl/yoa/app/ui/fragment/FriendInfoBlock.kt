/*
 * Builds a suspend block that fetches info for the seat's userId and shows it in a user info
 * dialog when data is present.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog

internal fun friendInfoBlock(
    model: ClassSeats,
    fragment: HomeFragment,
): suspend CoroutineScope.() -> Unit {
    return {
        val useInfoResult = getfriendInfo(model.userId)
        val mModel = useInfoResult.data
        if (mModel != null) {
            // Skipped when the fragment is detached; the dialog's string result goes to
            // NoOpStringCallback, which ignores it.
            fragment.activity?.showUserInfoDialog(0, mModel, fragment.gradeName, NoOpStringCallback)
        }
    }
}
