/*
 * Callback for the seat-change confirmation: it ignores the dialog's string and runs swapSeat for
 * the stored seat, class and grade in a lifecycle-bound network coroutine.
 */
package xyl.yoa.app.ui.fragment

import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.ClassSeats

internal class SeatSwapConfirm(
    private val fragment: HomeFragment,
    private val model: ClassSeats,
    private val classId: String,
    private val gradeNum: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.scopeNetLife {
            swapSeat(fragment, model, classId, gradeNum)
        }
    }
}
