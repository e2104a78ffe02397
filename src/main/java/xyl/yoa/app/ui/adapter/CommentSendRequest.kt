package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.net.utils.scopeNetLife
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.palRemarkslistData

internal class CommentSendRequest(private val recyclerView: RecyclerView, private val modelData: palRemarkslistData, private val photoId: String, private val text: String, private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This starts a separate scope on the RecyclerView instead of using the given one, so this block
        // returns at once.
        recyclerView.scopeNetLife(
            block = CommentPhotoRemarkRequest(
                modelData = modelData,
                photoId = photoId,
                text = text,
                callback = callback
            )
        )
    }
}
