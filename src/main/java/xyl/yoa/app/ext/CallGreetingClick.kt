/*
 * Click handler for the greeting button: a type of -1 only reports "-1" through the callback, and
 * any other type runs sendCallGreeting in a scopeNet coroutine.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import com.drake.net.utils.scopeNet
import xyl.yoa.app.api.UserInfoData

internal class CallGreetingClick(val type: Int, val callback: (String) -> Unit, val user: UserInfoData, val activity: Activity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (type == -1) {
            callback.invoke("-1")
        } else {
            scopeNet {
                // 打招呼
                sendCallGreeting(activity, user)
            }
        }
    }
}
