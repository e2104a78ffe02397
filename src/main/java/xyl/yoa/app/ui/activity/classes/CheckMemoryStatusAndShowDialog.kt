/*
 * Looks up the current user's role for the memory's sortNo, picks the dialog type, and shows the
 * memory action dialog. Type 0 goes to owners, admins and the memory's own creator, and type 1
 * goes to everyone else. The result is written into isType, so the caller can read it after this
 * suspend call returns. activity.model must be set beforehand, or the non-null assertions throw.
 */
package xyl.yoa.app.ui.activity.classes

import android.util.Log
import com.bumptech.glide.Glide
import com.lalifa.extension.requestPerm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getStatus
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showMemoryDialog
import xyl.yoa.app.utils.UserManager

suspend fun CoroutineScope.checkMemoryStatusAndShowDialog(
        activity: ClassMemoryDetailsActivity,
        isType: Ref.IntRef
)
{
    // With no logged-in user, Kotlin's nullable toString yields the string "null" rather than
    // failing.
    val userId = UserManager.get()?.userId.toString()
    activity.statusBean = getStatus(userId, activity.model!!.sortNo)
    // 0 and 1 are owner and admin, anything else is a member
    if (activity.statusBean!!.data == 0 || activity.statusBean!!.data == 1) {
        Log.e("OKPRFL_", "0:群主1管理员2成员")
        isType.element = 0
    } else {
        // A plain member still gets type 0 if they created this memory.
        if (activity.model?.userId == UserManager.get()?.userId.toString()) {
            isType.element = 0
        } else {
            isType.element = 1
        }
    }
    // Position 0 reports, 1 asks to confirm deletion, and 2 saves the image.
    activity.showMemoryDialog(isType.element, { position ->
        when (position) {
            0 -> activity.jumpToTipOffActivity(
                    type = 0,
                    id = activity.model?.memoryId!!
            )

            1 -> {
                activity.showClearConfirmDialog(
                        "确认删除？", ClassMemoryDetailsDeleteMemoryAction(activity)
                )//提示框
            }

            // The denied-permission callback does nothing, so no download starts.
            2 -> activity.requestPerm(ClassMemoryDetailsStoragePermission, { _, _ ->
                Glide.with(activity.mContext!!).asFile()
                        .load(activity.model!!.memoryImg)
                        .into(ClassMemoryDetailsImageTarget(activity))
            }, { _, _ -> })
        }
    })

}
