/*
 * Deletes one comment on the server by modelData's remarksId and, on a 200 code, removes that same
 * object's row from the adapter. The String argument is never read.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.removeAt
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.deletePhotoComment

internal class UserFriendCommentDeleteAction(
    private val recyclerView: RecyclerView,
    private val modelData: FriendCommentData,
    private val adapter: BindingAdapter
) : (String) -> Unit {
    override fun invoke(it: String) {
        // 尝试去删除
        recyclerView.scopeNetLife {
            var result = deletePhotoComment(modelData.remarksId)
            if (result.code == 200) {
                // The row is removed at the deleted model's current position in the list.
                val position = adapter.models?.indexOfFirst { m -> m === modelData } ?: -1
                // The row is found by identity (===), not by a saved position, so it stays correct
                // if other rows moved. A missing row or a null models list gives -1, and removal
                // is then skipped.
                if (position >= 0) adapter.removeAt(position)
            }
        }
    }

}
