/*
 * Handles a string choice from the home fragment. Only "1" opens AuthenticationActivity with
 * formType 1; any other value does nothing.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import xyl.yoa.app.ui.activity.school.AuthenticationActivity

internal class AuthenticationClick(

        private val fragment: HomeFragment

) : (String) -> Unit {
    override fun invoke(it: String) {

        when (it) {
            "0" -> {

            }
            "1" -> {

                // Skipped when the fragment is detached and has no activity.
                fragment.activity?.run {

                    val intent = Intent(this, AuthenticationActivity::class.java)

                    intent.putExtra("formType", 1)

                    startActivity(intent)

                }

            }
        }

    }
}
