/*
 * Sends a chat message through sendJg with its text and the whole bean as JSON, then logs it only
 * when the reply code is 200.
 */
package xyl.yoa.app.xmpp

import android.util.Log

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

import xyl.yoa.app.api.sendJg
import xyl.yoa.app.xmpp.bean.ChatMessageBean

suspend fun CoroutineScope.sendMessageXmpp(
        activity: ChatXmppActivity,
        message: ChatMessageBean
) {
    val msg = sendJg(
            false,
            activity.userId,
            message.message,
            Gson().toJson(message)
    )

    // Any other code is ignored, with nothing logged, thrown or retried.
    if (msg.code == 200) {
        Log.e("OKPRFL", "聊天发消息----" + message.message)
    }


}
