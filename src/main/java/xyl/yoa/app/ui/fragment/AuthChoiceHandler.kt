/*
 * Builds the real-name prompt's result callback: "1" opens AuthenticationActivity with formType 1,
 * while "0" or any other string does nothing.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import xyl.yoa.app.ui.activity.school.AuthenticationActivity

/**
 * 处理实名选择对话框
 */
fun HomeFragment.authChoiceHandler(): (String) -> Unit = { result ->
    when (result) {
        "0" -> Unit
        "1" -> {
            // If the fragment is detached, nothing starts.
            activity?.let { context ->
                val intent = Intent(context, AuthenticationActivity::class.java)
                intent.putExtra("formType", 1)
                context.startActivity(intent)
            }
        }
    }
}
