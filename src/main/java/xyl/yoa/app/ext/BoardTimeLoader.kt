/*
 * Fetches the message list for classId in the given scope and shows it in recyclerView. It then
 * checks the first row, so one entry is selected from the start.
 */
package xyl.yoa.app.ext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.messageList

class BoardTimeLoader(
    private val classId: String,
    private val recyclerView: RecyclerView,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = scope.messageList(classId)
        recyclerView.models = result.data
        recyclerView.bindingAdapter.setChecked(0, true)
    }
}
