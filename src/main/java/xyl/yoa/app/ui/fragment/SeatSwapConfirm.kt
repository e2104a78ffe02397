/*
 * Seat-swap confirm callback: for any result string, it starts a scopeNetLife job on the fragment
 * using the block from swapSeatBlock.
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
    override fun invoke(result: String) {
        // The result is not checked, so every call starts a job.
        fragment.scopeNetLife(block = swapSeatBlock(fragment, model, classId, gradeNum))
    }
}
