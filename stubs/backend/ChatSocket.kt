// Backend stand-in: the chat WebSocket (Java-WebSocket's server) at ws://127.0.0.1:<port>/chat/<userId>.
package backend

import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * Relays each frame the app sends (SendMessage or SendMessageImage JSON) to the user in toUser or, when it names a
 * classId, to everyone seated in that class, the sender too. The frame goes on as MessageData with the sender's
 * nickName and avatar added; a text to a user is also kept in the receiver's message centre.
 */
class ChatSocket(private val records: Records) : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
    private val sockets = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    private val started = CountDownLatch(1)

    init {
        start()
        check(started.await(10, TimeUnit.SECONDS)) { "the chat socket did not start" }
    }

    override fun onStart() = started.countDown()

    override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
        val userId = handshake.resourceDescriptor.substringAfter("/chat/", "")
        if (userId.isEmpty()) return socket.close(1008, "no user in the path")
        socket.setAttachment(userId)
        sockets.getOrPut(userId) { ConcurrentHashMap.newKeySet() } += socket
    }

    override fun onClose(socket: WebSocket, code: Int, reason: String?, remote: Boolean) {
        socket.getAttachment<String>()?.let { sockets[it]?.remove(socket) }
    }

    override fun onMessage(socket: WebSocket, message: String) {
        val frame = JsonParser.parseString(message).asJsonObject
        val sender = records.users[socket.getAttachment<String>().toIntOrNull()]
        frame.addProperty("fromUserName", sender?.get("nickName") as String?)
        frame.addProperty("fromUserAvatar", sender?.get("avatar") as String?)
        val classId = frame["classId"]?.asString.orEmpty()
        val receivers = if (classId.isEmpty()) listOf(frame["toUser"]?.asString.orEmpty())
        else records.seats.filter { it["sortNo"] == classId && it.int("seatSts") == 3 }.map { it["userId"].toString() }.distinct()
        receivers.forEach { send(it, frame.toString()) }
        // A text (type 4, as a greeting) to one user waits in the receiver's message centre, one row for each sender.
        val receiver = frame["toUser"]?.asString?.toIntOrNull()
        if (classId.isEmpty() && frame["messageType"]?.asString == "4" && sender != null && receiver != null) {
            records.message(receiver, "4", "打招呼", sender["nickName"] as String, frame.toString())
                .putAll(mapOf("sendUserId" to sender["userId"].toString(), "sendUserImg" to sender["avatar"]))
        }
    }

    override fun onError(socket: WebSocket?, ex: Exception) = ex.printStackTrace()

    /** Sends the text to every open socket of the user. */
    internal fun send(userId: String, text: String) = sockets[userId].orEmpty().forEach { it.send(text) }
}
