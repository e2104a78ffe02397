/*
 * Downloads a voice message in the caller's scope by file name, local path and URL. It hands the
 * file to ChatXmppVoiceFileCallback, which plays it and resets the given voice icon.
 */
package xyl.yoa.app.xmpp

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.downloadVoice

class ChatXmppVoiceDownloader(
    private val fileName: String,
    private val path: String,
    private val urlPath: String,
    private val activity: ChatXmppActivity,
    private val voice: ImageView
) {
    suspend fun download(scope: CoroutineScope) {
        scope.downloadVoice(
            fileName,
            path, urlPath,
            ChatXmppVoiceFileCallback(activity, voice)
        )
    }
}
