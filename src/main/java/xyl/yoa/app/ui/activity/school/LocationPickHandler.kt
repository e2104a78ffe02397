/*
 * Applies a chosen location. It shows the location's name, stores the description string in the
 * activity's schoolLocation field and reloads the list.
 */
package xyl.yoa.app.ui.activity.school

import xyl.yoa.app.api.SchoolLocationData
import xyl.yoa.app.databinding.ActivitySchoolListNewBinding

class LocationPickHandler(
    private val binding: ActivitySchoolListNewBinding,
    private val activity: SchoolListActivity
) : (SchoolLocationData, String) -> Unit {

    override fun invoke(location: SchoolLocationData, desc: String) {
        binding.tvLocation.text = location.name
        activity.schoolLocation = desc
        // The refresh runs last, so it starts only after both the label and schoolLocation have
        // been updated.
        binding.included.refreshLayout.refresh()
    }

}
