/*
 * Receives the result of a Luban image compression. On success it uploads avatarPath through
 * ImageUploadTask inside a network coroutine scope. The start and error callbacks do nothing.
 */
package xyl.yoa.app.xmpp.group

import com.drake.net.utils.scopeNet
import java.io.File
import top.zibin.luban.OnCompressListener

class CompressCallback(private val avatarPath: String,
                       private val activity: ChatXmppGroupActivity
) :
    OnCompressListener {
    override fun onStart() {
    }
    override fun onSuccess(index: Int, compressFile: File) {
        scopeNet {
            ImageUploadTask(avatarPath, activity).upload(this)
        }
    }
    override fun onError(index: Int, e: Throwable) {
    }
}
