/*
 * Downloads a voice file within the caller's coroutine scope. It then plays the file through the
 * activity's audio manager and sets the given ImageView back to the voice icon when playback
 * completes.
 */
package xyl.yoa.app.ui.activity.contact

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.R
import xyl.yoa.app.api.downloadVoice

class ChatClassVoiceDownloadTask(
    private val fileName: String,
    private val path: String,
    private val urlPath: String,
    private val activity: ChatClassActivity,
    private val voice: ImageView,
) {
    suspend fun download(scope: CoroutineScope) {
        scope.downloadVoice(fileName, path, urlPath) { file ->
            activity.audioManger.setAudioFile(file)
            activity.audioManger.playAudio(3, 0)
            // The completion listener is set again on every download, after playback has been
            // started.
            activity.audioManger.setOnCompletionListener {
                voice.setImageResource(R.mipmap.ic_chat_voice_icon)
            }
        }
    }
}
