/*
 * Handles the real-name prompt's result: only "1" starts AuthenticationActivity with formType 1,
 * and every other string is ignored.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import xyl.yoa.app.ui.activity.school.AuthenticationActivity

internal class RealNameResultHandlerAlt2(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        when (it) {
            "0" -> {}
            "1" -> {
                // Returns quietly when the fragment is no longer attached to an activity.
                val activity = fragment.activity ?: return
                val intent = Intent(activity, AuthenticationActivity::class.java)
                intent.putExtra("formType", 1)
                activity.startActivity(intent)
            }
        }
    }
}
