/*
 * Confirm-dialog callback that opens AuthenticationActivity with formType 1 when the result is "1"
 * and does nothing for "0" or any other string.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent

import xyl.yoa.app.ui.activity.school.AuthenticationActivity

internal class AuthRedirectHandlerAlt(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(result: String) {
        when (result) {
            "0" -> {}
            "1" -> {
                // A null activity, as in a detached fragment, skips the launch.
                fragment.activity?.also {
                    Intent(it, AuthenticationActivity::class.java).also { intent ->
                        intent.putExtra("formType", 1)
                        it.startActivity(intent)
                    }
                }
            }
        }
    }
}
