/*
 * Callback that ignores the string it receives and runs swapSeatBlockAlt inside a network scope
 * tied to the fragment's lifecycle.
 */
package xyl.yoa.app.ui.fragment

import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.ClassSeats

internal class SwapSeatConfirmAlt(
    private val fragment: HomeFragment,
    private val model: ClassSeats,
    private val classId: String,
    private val gradeNum: Int,
) : (String) -> Unit {
    override fun invoke(input: String) {
        fragment.scopeNetLife {
            // The block is invoked with the launched scope as its receiver.
            swapSeatBlockAlt(fragment, model, classId, gradeNum).invoke(this)
        }
    }
}
