/*
 * Builds a suspend block that swaps the fragment's own seat with the given seat, then reloads the
 * class seating.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.editSwopSeat

internal fun swapSeatBlock(
    fragment: HomeFragment,
    model: ClassSeats,
    classId: String,
    gradeNum: Int,
): suspend CoroutineScope.() -> Unit {
    return {
        editSwopSeat(fragment.mySeatId, model.classSeatId)
        // Runs only after editSwopSeat returns, so an exception thrown there skips the reload.
        fragment.getSeat(classId, gradeNum)
    }
}
