/*
 * Bridges a Java-WebSocket connection into the app's channel event bus. Each incoming text frame
 * is logged and posted under the CHAT_MESSAGE tag, and a closed connection is announced with the
 * CHAT_CLOSE tag.
 */
package xyl.yoa.app.socket

import android.util.Log
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class MyWebSocketClient(serverUri: URI) : WebSocketClient(serverUri) {
    override fun onOpen(handshakedata: ServerHandshake?) {
        Log.e("OKPRFL_","wesocket__onOpen")
    }


    //收到消息后，通过channel事件发送出去
    override fun onMessage(message: String) {
        Log.e("OKPRFL_", "收到消息--$message")
        sendEvent(message,"CHAT_MESSAGE")
    }


    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.e("OKPRFL_", "onClose____$reason")
        // Sent on every close, local or remote, with no code or reason attached.
        sendTag("CHAT_CLOSE")
    }


    override fun onError(ex: Exception?) {
        Log.e("OKPRFL_", "onError$ex")
    }

    companion object
}
