/*
 * Downloads a voice clip in the given scope, then plays it through the chat activity's audio
 * manager.
 */
package xyl.yoa.app.ui.activity.contact

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.R
import xyl.yoa.app.api.downloadVoice

class ChatPlayVoiceAction(
    private val activity: ChatActivity,
    private val fileName: String,
    private val path: String,
    private val urlPath: String,
    private val voice: ImageView
) {
    suspend fun play(scope: CoroutineScope) {
        scope.downloadVoice(
            fileName,
            path,
            urlPath
        ) {
            activity.apply {
                // The audio manager is force-unwrapped, so it must be set before play runs.
                audioManger!!.setAudioFile(it)
                audioManger!!.playAudio(3, 0)
                // When playback finishes, the voice icon goes back to its idle image.
                audioManger!!.setOnCompletionListener {
                    voice.setImageResource(R.mipmap.ic_chat_voice_icon)
                }
            }
        }
    }
}
