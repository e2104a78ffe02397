/*
 * When the school type dialog closes, the header background goes back to bg_top, and the string
 * argument is ignored.
 */
package xyl.yoa.app.ui.activity.school

import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivitySchoolListNewBinding

class SchoolTypeDismissHandler(
    private val binding: ActivitySchoolListNewBinding,
    private val activity: SchoolListActivity
) : (String) -> Unit {

    override fun invoke(t: String) {
        binding.viewBg.background = activity.getDrawable(R.drawable.bg_top)
    }
}
