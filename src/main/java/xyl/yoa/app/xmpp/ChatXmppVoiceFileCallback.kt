/*
 * Plays a downloaded voice file through the activity's audio manager on the music stream. It
 * restores the default voice icon on the given image view once playback completes.
 */
package xyl.yoa.app.xmpp

import android.media.AudioManager
import android.widget.ImageView
import java.io.File
import xyl.yoa.app.R

class ChatXmppVoiceFileCallback(
    private val activity: ChatXmppActivity,
    private val voice: ImageView
) : (File) -> Unit {
    override fun invoke(it: File) {
        activity.audioManger.setAudioFile(it)
        activity.audioManger.playAudio(AudioManager.STREAM_MUSIC, 0)
        activity.audioManger.setOnCompletionListener {
            voice.setImageResource(R.mipmap.ic_chat_voice_icon)
        }
    }
}
