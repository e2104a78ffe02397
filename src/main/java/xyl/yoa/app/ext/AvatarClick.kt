/*
 * Click handler that shows the user's avatar as the only image of a preview, opened at index 0.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import com.lalifa.extension.getImageUrl
import com.lalifa.extension.preview
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.UserInfoData

internal class AvatarClick(
    private val activity: Activity,
    private val user: Ref.ObjectRef<UserInfoData>
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Reads user.element on every click, so a replacement of the shared reference is picked
        // up.
        activity.preview(
            0,
            listOf(
                user.element.sysUser.avatar.getImageUrl()
            )
        )
    }
}
