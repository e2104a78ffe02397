/*
 * Callback that opens AuthenticationActivity with the extra formType set to 1 when it receives
 * "1"; every other string does nothing.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import xyl.yoa.app.ui.activity.school.AuthenticationActivity

internal class AuthResultCallback(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(input: String) {
        when (input) {
            "0" -> {}
            "1" -> fragment.activity?.let { context ->
                context.startActivity(
                    Intent(context, AuthenticationActivity::class.java)
                        .putExtra("formType", 1)
                )
            }
        }
    }
}
