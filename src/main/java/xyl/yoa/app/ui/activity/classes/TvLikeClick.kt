/*
 * Installs the like action on a memory details screen. Calling invoke does not send a like; it
 * registers a click listener on tvLike. That listener refuses a second like when the activity's
 * model status is "Y". Otherwise it calls editLike with the memory id, and on code 200 marks the
 * model liked and shows the count raised by one.
 */
package xyl.yoa.app.ui.activity.classes

import android.view.View
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import xyl.yoa.app.api.editLike
import xyl.yoa.app.databinding.ActivityClassMemoryDetailsBinding

class TvLikeClick(
    private val binding: ActivityClassMemoryDetailsBinding,
    private val activity: ClassMemoryDetailsActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvLike.onClick {
            if (activity.model?.status == "Y") {
                activity.toast("你已经赞过了")
                return@onClick
            }
            activity.scopeNetLife {
                val data = editLike(activity.model?.memoryId.toString(), 0)
                if (data.code == 200) {
                    activity.model?.status = "Y"
                    // The count is updated locally rather than re-read from the server, so 5
                    // becomes 6.
                    activity.model?.likeNum = activity.model?.likeNum!! + 1
                    binding.tvLike.text = activity.model?.likeNum.toString()
                }
            }
        }
    }
}
