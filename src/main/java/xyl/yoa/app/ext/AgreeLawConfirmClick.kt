/*
 * Saves the shared agreement flag under the "IS_AGREE_LAW" preference key, then notifies the
 * callback and closes the dialog.
 */
package xyl.yoa.app.ext

import android.view.View
import com.lalifa.utils.SPUtil
import kotlin.jvm.internal.Ref
import per.goweii.layer.dialog.DialogLayer

internal class AgreeLawConfirmClick(
    private val agree: Ref.BooleanRef,
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Whatever value the toggle handlers left in the shared reference is what gets stored.
        SPUtil.set("IS_AGREE_LAW", agree.element)
        callback("")
        layer.dismiss()
    }
}
