/*
 * Applies a chosen school type. It shows the type's name, stores the type's schoolId as a string
 * in the activity's schoolType field and refreshes the list.
 */
package xyl.yoa.app.ui.activity.school

import xyl.yoa.app.api.SchoolTypeData
import xyl.yoa.app.databinding.ActivitySchoolListNewBinding

class SchoolTypePickHandler(
    private val binding: ActivitySchoolListNewBinding,
    private val activity: SchoolListActivity
) : (SchoolTypeData) -> Unit {

    override fun invoke(t: SchoolTypeData) {
        binding.tvType.text = t.typeName
        activity.schoolType = t.schoolId.toString()
        binding.included.refreshLayout.refresh()
    }
}
