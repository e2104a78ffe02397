/*
 * Downloads a voice clip in the given coroutine scope, using a file name, a local path and a URL.
 * It then plays the clip through VoiceDownloadDone, which is bound to the same activity and image
 * view.
 */
package xyl.yoa.app.xmpp.group

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.downloadVoice

internal class VoiceDownloader(
    private val fileName: String,
    private val path: String,
    private val urlPath: String,
    private val activity: ChatXmppGroupActivity,
    private val voice: ImageView
) {
    suspend fun download(scope: CoroutineScope) {
        scope.downloadVoice(
            fileName,
            path,
            urlPath,
            VoiceDownloadDone(activity, voice)
        )
    }
}
