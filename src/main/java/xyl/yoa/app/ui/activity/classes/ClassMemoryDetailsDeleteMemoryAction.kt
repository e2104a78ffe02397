/*
 * Deletes the activity's current memory by memoryId with the flag "1". On code 200 it shows a
 * toast and finishes the activity. The String argument is unused, and a null model throws.
 */
package xyl.yoa.app.ui.activity.classes

import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.toast
import xyl.yoa.app.api.removePic

class ClassMemoryDetailsDeleteMemoryAction(
    private val activity: ClassMemoryDetailsActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.scopeNetLife {
            val bean = removePic(activity.model!!.memoryId,"1")
            if (bean?.code == 200) {
                activity.toast("删除成功")
                activity.finish()
            }
        }
    }
}
