/*
 * Click handler that opens the tip-off screen with type 1 and the user's id read at click time,
 * then dismisses the given dialog layer.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Ref
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.UserInfoData

internal class TipOffClick(
    private val activity: Activity,
    private val user: Ref.ObjectRef<UserInfoData>,
    private val layer: DialogLayer,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.jumpToTipOffActivity(
            type = 1,
            id = user.element.sysUser.userId.toString()
        )
        layer.dismiss()
    }
}
