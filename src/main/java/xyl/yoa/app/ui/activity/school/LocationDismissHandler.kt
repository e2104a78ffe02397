/*
 * When the location dialog is dismissed, the header background goes back to bg_top, and the string
 * argument is ignored.
 */
package xyl.yoa.app.ui.activity.school

import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivitySchoolListNewBinding

class LocationDismissHandler(
    private val binding: ActivitySchoolListNewBinding,
    private val activity: SchoolListActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        binding.viewBg.background = activity.getDrawable(R.drawable.bg_top)
    }
}
