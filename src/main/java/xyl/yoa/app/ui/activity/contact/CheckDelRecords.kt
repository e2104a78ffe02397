/*
 * Lets the current user delete a chat record from the class, but only when their role there is not
 * 2. The user must first confirm in a dialog, and the record's message id is read from its JSON
 * content. A 200 response reloads the chat list.
 */
package xyl.yoa.app.ui.activity.contact

import android.util.Log
import com.drake.net.utils.scopeNetLife
import com.lalifa.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.MessageContentData
import xyl.yoa.app.api.delRecordsByMessageId
import xyl.yoa.app.api.getStatus
import xyl.yoa.app.ext.delRecordsByMessageIdDialog

internal suspend fun CoroutineScope.checkDelRecords(activity: ChatClassActivity, model: ChatRecordListData) {
    // The role lookup suspends, so this must run in a coroutine; its data field is compared
    // directly with 2.
    val role = getStatus(activity.myUserId, activity.classId).data
    if (role != 2) {
        Log.e("OKPRFL_", "0:群主1管理员2成员")
        activity.delRecordsByMessageIdDialog {
            activity.
            scopeNetLife {
                try {
                    // Malformed msgContent throws here, and the catch below stops the delete
                    // request from being sent.
                    val jsonObject = JSONObject(model.msgContent)
                    val jsonString = jsonObject.toString()
                    val messageContentData = GsonUtil.json2Obj(jsonString, MessageContentData::class.java)
                    val messageId = messageContentData.messageId
                    val delRecordsByMessageIdData = delRecordsByMessageId(messageId)
                    val apiCode = delRecordsByMessageIdData.code
                    // Any other code leaves the displayed list unchanged.
                    if (apiCode == 200) {
                        activity.getChatList()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
