/*
 * Used as the dialog callback in checkSchoolCreation for auth status 3. It opens the
 * authentication screen with formType 0, and the string argument is unused.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent

class RejectedRedirectHandler(
    private val activity: SchoolListActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        val intent = Intent(activity, AuthenticationActivity::class.java)
        intent.putExtra("formType", 0)
        activity.startActivity(intent)
    }

}
