package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.editSwopSeat

internal suspend fun CoroutineScope.swapSeatAlt(
    fragment: HomeFragment,
    model: ClassSeats,
    classId: String,
    gradeNum: Int,
) {
    // The seat list reloads only after the swap call returns, and is skipped if that call throws.
    editSwopSeat(fragment.mySeatId, model.classSeatId)
    fragment.getSeat(classId, gradeNum)
}
