package xyl.yoa.app.utils

import android.content.Context
import android.media.RingtoneManager

/**
 * Plays the system's notification sound for an incoming message.
 */
class NotificationSoundHelper(private val context: Context) {
    fun playSystemNotification() {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        RingtoneManager.getRingtone(context, uri)?.play()
    }
}
