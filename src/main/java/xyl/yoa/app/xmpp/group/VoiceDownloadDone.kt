/*
 * Runs once a voice file has downloaded. It hands the file to the activity's audio manager and
 * starts playback. It then registers a completion listener that puts the standard voice icon back
 * on the given image view.
 */
package xyl.yoa.app.xmpp.group

import android.media.MediaPlayer
import android.widget.ImageView
import java.io.File
import xyl.yoa.app.R

internal class VoiceDownloadDone(
    private val activity: ChatXmppGroupActivity,
    private val voice: ImageView
) : (File) -> Unit {
    override fun invoke(file: File) {
        activity.audioManger.setAudioFile(file)
        activity.audioManger.playAudio(3, 0)
        activity.audioManger.setOnCompletionListener(object :
            MediaPlayer.OnCompletionListener {
            override fun onCompletion(player: MediaPlayer?) {
                voice.setImageResource(R.mipmap.ic_chat_voice_icon)
            }
        })
    }
}
