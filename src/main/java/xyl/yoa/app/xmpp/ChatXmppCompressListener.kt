/*
 * Handles the result of Luban image compression. On success it starts a network-scoped coroutine
 * that runs ChatXmppImageUploader with the stored path and activity. Start and error events do
 * nothing.
 */
package xyl.yoa.app.xmpp

import com.drake.net.utils.scopeNet
import java.io.File
import top.zibin.luban.OnCompressListener

class ChatXmppCompressListener(
    private val avatarPath: String,
    private val activity: ChatXmppActivity
) : OnCompressListener {
    override fun onSuccess(index: Int, compressFile: File) {
        scopeNet {
            ChatXmppImageUploader(avatarPath, activity).upload(this)
        }
    }

    override fun onStart() {
    }

    override fun onError(index: Int, e: Throwable) {
    }
}
