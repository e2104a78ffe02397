/*
 * Click handler that starts followRequest in a network scope, passing the shared user reference so
 * the request can swap in fresh user data.
 */
package xyl.yoa.app.ext

import android.view.View
import android.widget.TextView
import com.drake.net.utils.scopeNet
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.UserInfoData

internal class FollowClick(
    private val user: Ref.ObjectRef<UserInfoData>,
    private val tvFollow: TextView,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        scopeNet { followRequest(user, tvFollow) }
    }
}
