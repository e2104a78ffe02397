/*
 * Opens the class list screen for one entry of the shared year list. The string at the tapped
 * position is sent together with the school's name, type id and id as intent extras.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Context
import android.content.Intent

import xyl.yoa.app.api.SchoolListData
import xyl.yoa.app.ui.activity.classes.ClassListActivity

class ClassOpenHandler(
    private val list: ArrayList<String>,
    private val activity: SchoolListActivity,
    private val model: SchoolListData
) : (Int) -> Unit {

    override fun invoke(i: Int) {
        // There is no bounds check, so a position outside the list throws
        // IndexOutOfBoundsException.
        val y = list[i]
        val intent = Intent(activity, ClassListActivity::class.java)
        intent.putExtra("YEAR", y)
        intent.putExtra("SCHOOL_NAME", model.schoolName)
        intent.putExtra("SCHOOL_TYPE", model.schoolTypeId)
        intent.putExtra("SCHOOL_ID", model.schoolId)
        activity.startActivity(intent)
    }

}
