/*
 * Lets a user whose role in the class is not 2 mute the sender of a chat record after a
 * confirmation dialog. It is skipped for the user's own messages. A 200 response shows a toast,
 * and failures are only printed.
 */
package xyl.yoa.app.ui.activity.contact

import android.util.Log
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.toast
import com.lalifa.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.MessageContentData
import xyl.yoa.app.api.getStatus
import xyl.yoa.app.api.setMsgForbidden
import xyl.yoa.app.ext.setMsgForbiddenDialog

internal suspend fun CoroutineScope.checkMsgForbidden(activity: ChatClassActivity, model: ChatRecordListData) {
    val role = getStatus(activity.myUserId, activity.classId).data
    // Both conditions must hold: a role of 2, or a message the user sent, returns without showing
    // any dialog.
    if (role != 2 && model.sendUserId != activity.myUserId) {
        Log.e("OKPRFL_", "0:群主1管理员2成员")
        activity.setMsgForbiddenDialog {
            activity.
            scopeNetLife {
                // If msgContent fails to parse as JSON, the catch is reached before the mute
                // request is sent.
                try {
                    val jsonObject = JSONObject(model.msgContent)
                    val jsonString = jsonObject.toString()
                    val messageContentData =
                        GsonUtil.json2Obj(jsonString, MessageContentData::class.java)
                    // The mute applies to the record's sender within the current class, not to the
                    // message itself.
                    val messageForbiddenData = setMsgForbidden(model.sendUserId, activity.classId)
                    val apiCode = messageForbiddenData.code
                    if (apiCode == 200) {
                        activity.toast("禁言成功")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
