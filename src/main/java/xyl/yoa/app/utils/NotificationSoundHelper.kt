package xyl.yoa.app.utils

import android.content.Context
import android.media.RingtoneManager

/**
 * Plays the phone's default notification sound.
 */
class NotificationSoundHelper(private val context: Context) {
    fun playSystemNotification() {
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
    }
}
