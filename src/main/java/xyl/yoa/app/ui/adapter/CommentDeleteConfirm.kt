/*
 * Confirm callback for deleting a comment: when invoked, it runs deleteChildComment for the
 * captured row in a network scope tied to the RecyclerView.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.palRemarkslistData

internal class CommentDeleteConfirm(private val recyclerView: RecyclerView, private val modelData: palRemarkslistData, private val photoId: String, private val adapter: BindingAdapter) : (String) -> Unit {
    /**
     * The string the dialog passes in is ignored; only the captured row model, photo id and
     * adapter reach the delete call.
     */
    override fun invoke(it: String) {
        recyclerView.scopeNetLife(
            block = { deleteChildComment(
                this,
                modelData = modelData,
                photoId = photoId,
                adapter = adapter
            ) }
        )
    }
}
