/*
 * Click handler that launches inviteRequest in a network scope with the shared user, the invite
 * view it may hide, and the activity used for the toast.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.drake.net.utils.scopeNet
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.UserInfoData

internal class InviteClick(
    private val user: Ref.ObjectRef<UserInfoData>,
    private val ivInvite: TextView,
    private val activity: Activity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        scopeNet { inviteRequest(user, ivInvite, activity) }
    }
}
