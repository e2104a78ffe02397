/*
 * Deletes a comment on the server by modelData's remarksId, inside the activity's lifecycle scope.
 * On code 200 it drops that model from the adapter and refreshes the list. The String argument is
 * ignored.
 */
package xyl.yoa.app.ui.activity.classes

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.removeAt
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.deletePhotoComment
import xyl.yoa.app.databinding.ActivityClassMemoryDetailsBinding

class ClassMemoryDetailsDeleteCommentAction(
    private val activity: ClassMemoryDetailsActivity,
    private val modelData: FriendCommentData,
    private val adapter: BindingAdapter,
    private val binding: ActivityClassMemoryDetailsBinding
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.scopeNetLife {
            val bean = deletePhotoComment(modelData.remarksId)
            if (bean?.code == 200) {
                // Matching uses identity (===), so only this exact instance is found. If models is
                // null or the instance is absent, position is -1 and the removal is skipped, but
                // the refresh still runs.
                val position = adapter!!.models?.indexOfFirst { m -> m === modelData } ?: -1
                if (position >= 0) adapter!!.removeAt(position)
                binding!!.included.refreshLayout.refresh()
            }
        }
    }
}
