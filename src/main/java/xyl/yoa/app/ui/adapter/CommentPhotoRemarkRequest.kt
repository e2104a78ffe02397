/*
 * Posts a reply remark on a photo, linked to the tapped comment through modelData.remarksId, and
 * runs the callback only when the response code is 200.
 */
package xyl.yoa.app.ui.adapter

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.addPhotoRemarks
import xyl.yoa.app.api.palRemarkslistData

internal class CommentPhotoRemarkRequest(private val modelData: palRemarkslistData, private val photoId: String, private val text: String, private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val addPhotoData = scope.addPhotoRemarks(photoId, text, modelData.remarksId, photoId)
        // Any other code is dropped silently, with no message and no callback.
        if (addPhotoData.code == 200)
            callback()
    }

}
