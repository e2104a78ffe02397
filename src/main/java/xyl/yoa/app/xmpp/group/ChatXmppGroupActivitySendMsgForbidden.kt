package xyl.yoa.app.xmpp.group

import com.lalifa.extension.toast

import kotlinx.coroutines.CoroutineScope

import xyl.yoa.app.api.setMsgForbidden
import xyl.yoa.app.xmpp.bean.ChatMessageBean

/**
 * Mutes the sender of [model] in the current group and reports the result as a toast.
 */
internal suspend fun ChatXmppGroupActivity.sendMsgForbidden(
    scope: CoroutineScope,
    model: ChatMessageBean
) {
    try {
        val bbdfi = scope.setMsgForbidden(
            model.fromUser,
            classId
        )
        // Only code 200 counts as success; any other code shows the server's message instead.
        if (bbdfi.code == 200) {
            toast("禁言成功")
        } else {
            toast(bbdfi.msg)
        }
    } catch (e: Exception) {
        // Failures are logged and reported as a toast.
        e.printStackTrace()
        toast("禁言失败")
    }

}
