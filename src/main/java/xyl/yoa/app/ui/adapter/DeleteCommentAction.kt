/*
 * Deletes the comment through the network when invoked, and removes its row from the adapter only
 * on code 200.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.removeAt
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.deletePhotoComment

internal class DeleteCommentAction(
	private val view: RecyclerView,
	private val modelData: FriendCommentData,
	private val photoId:String,
	private val adapter: BindingAdapter
):Function1<String,Unit> {
	override fun invoke(p1: String) {
		view.scopeNetLife {
			val responce=deletePhotoComment(modelData.remarksId,photoId)
			if (responce.code==200) {
				// The search matches by reference, not equality; the result is -1 if models is
				// null or the comment is no longer listed.
				val position = adapter.models?.indexOfFirst { it === modelData } ?: -1
				if (position >= 0) adapter.removeAt(position)
			}
		}
	}

}
