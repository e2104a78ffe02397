/*
 * When the view is tapped, the header background switches to the white variant and the location
 * dialog opens. The dialog gets pick and dismiss handlers built from the same binding and
 * activity.
 */
package xyl.yoa.app.ui.activity.school

import android.view.View

import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivitySchoolListNewBinding
import xyl.yoa.app.ext.showSchoolLocationDialog

class LocationClickHandler(
    private val binding: ActivitySchoolListNewBinding,
    private val activity: SchoolListActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        // LocationDismissHandler is what puts bg_top back, so the white background stays until the
        // dialog calls it.
        binding.viewBg.background = activity.getDrawable(R.drawable.bg_top_white)
        activity.showSchoolLocationDialog(
            binding.tvLocation,
            LocationPickHandler(binding, activity),
            LocationDismissHandler(binding, activity)
        )
    }
}
