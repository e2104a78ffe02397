/*
 * Swap confirmation callback that ignores the dialog's result and always runs swapSeat in the
 * fragment's scopeNetLife.
 */
package xyl.yoa.app.ui.fragment

import com.drake.net.utils.scopeNetLife

import xyl.yoa.app.api.ClassSeats

internal class SwapSeatConfirm(
    private val fragment: HomeFragment,
    private val model: ClassSeats,
    private val classId: String,
    private val gradeNum: Int
) : (String) -> Unit {
    override fun invoke(result: String) {
        // Runs once for each invocation.
        fragment.scopeNetLife { swapSeat(fragment, model, classId, gradeNum) }
    }
}
