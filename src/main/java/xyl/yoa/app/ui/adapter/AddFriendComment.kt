/*
 * Posts a comment on a photo in a coroutine tied to the list view, and runs the callback only when
 * the server answers with code 200.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.addPhotoRemarks

internal fun addFriendComment(
	view: RecyclerView,
	modelData: FriendCommentData,
	photoId:String,
	str:String,
	callback:()->Unit
){
	view.scopeNetLife {
		addPhotoRemarks(photoId, str, modelData.remarksId, photoId).run {
			if (code== 200){
				callback()
			}
		}
	}
}
