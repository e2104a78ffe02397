/*
 * Click handler that broadcasts an empty-string event tagged FINISH_CLASS.
 */
package xyl.yoa.app.ui.fragment

import android.view.View
import com.drake.channel.sendEvent

internal object FinishClassClick : (View) -> Unit {

    override fun invoke(it: View) = sendEvent("", "FINISH_CLASS")

}
