/*
 * When the view is tapped, the header background turns white and the school type list loads in a
 * network scope tied to the activity. On success, the type dialog opens with pick and dismiss
 * handlers.
 */
package xyl.yoa.app.ui.activity.school

import android.view.View

import com.drake.net.utils.scopeNetLife

import xyl.yoa.app.R
import xyl.yoa.app.api.getSchoolSctypeList
import xyl.yoa.app.databinding.ActivitySchoolListNewBinding
import xyl.yoa.app.ext.showSchoolTypeDialog

class SchoolTypeClickHandler(
    private val binding: ActivitySchoolListNewBinding,
    private val activity: SchoolListActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The current background is saved so it can be put back if no dialog appears.
        val previousBg = binding.viewBg.background
        binding.viewBg.background = activity.getDrawable(R.drawable.bg_top_white)
        // 点击弹出选择框
        activity.scopeNetLife {
            // If this request throws, the finally block restores the saved background, because no
            // dismiss handler will ever run.
            val bean = getSchoolSctypeList()
            // If the response or its data is null, the previous background is restored instead of
            // showing the dialog.
            bean?.data?.also { data ->
                activity.showSchoolTypeDialog(
                    binding.tvType,
                    data,
                    SchoolTypePickHandler(binding, activity),
                    SchoolTypeDismissHandler(binding, activity)
                )
            } ?: run { binding.viewBg.background = previousBg }
        }.finally { e ->
            if (e != null) binding.viewBg.background = previousBg
        }
    }

}
