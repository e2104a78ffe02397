/*
 * Deletes a second-level comment on the server and removes it from the adapter only when the reply
 * code is 200.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.removeAt
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.deletePhotoComment
import xyl.yoa.app.api.palRemarkslistData

/**
 * 描述：删除二级评论
 */
suspend fun deleteChildComment(
    scope: CoroutineScope,
    modelData: palRemarkslistData,
    photoId: String,
    adapter: BindingAdapter
) {
    // 删除评论
    val response = scope.deletePhotoComment(modelData.remarksId, photoId)
    if (response.code == 200) {
        // Matches by identity; a missing model or null list gives -1, so nothing is removed.
        val position = adapter.models?.indexOfFirst { it === modelData } ?: -1
        if (position >= 0) adapter.removeAt(position)
    }
}
