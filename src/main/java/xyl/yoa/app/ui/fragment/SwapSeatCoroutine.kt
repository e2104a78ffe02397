/*
 * Sends a swap request between the user's seat and the tapped seat, then calls getSeat.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope

import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.editSwopSeat

internal suspend fun CoroutineScope.swapSeat(
    fragment: HomeFragment,
    model: ClassSeats,
    classId: String,
    gradeNum: Int
) {
    // Passes this scope, the fragment's mySeatId and the tapped seat's classSeatId.
    editSwopSeat(this, fragment.mySeatId, model.classSeatId)
    // Runs only after editSwopSeat returns.
    fragment.getSeat(classId, gradeNum)
}
