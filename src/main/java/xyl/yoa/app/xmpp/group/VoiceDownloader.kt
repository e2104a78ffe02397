package xyl.yoa.app.xmpp.group

import android.widget.ImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.downloadVoice

/**
 * fileName and path are read from their refs when download runs, not at construction, so later
 * reassignments are used.
 */
internal class VoiceDownloader(
    private val fileName: Ref.ObjectRef<String>,
    private val path: Ref.ObjectRef<String>,
    private val urlPath: String,
    private val activity: ChatXmppGroupActivity,
    private val voice: ImageView
) {
    suspend fun download(scope: CoroutineScope) {
        downloadVoice(
            scope,
            fileName.element,
            path.element,
            urlPath,
            VoiceDownloadDone(activity, voice)
        )
    }
}
