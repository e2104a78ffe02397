/*
 * Calls editSwopSeat with mySeatId and the tapped seat's classSeatId, then calls getSeat. The two
 * overloads differ only in their receiver.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.editSwopSeat

/**
 * 交换座位后刷新座位列表
 */
suspend fun HomeFragment.swapSeat(
    scope: CoroutineScope, model: ClassSeats, classId: String, gradeNum: Int
) {
    scope.editSwopSeat(mySeatId, model.classSeatId)
    // Runs only after editSwopSeat returns, and runs whatever its response was.
    getSeat(classId = classId, gradeNum = gradeNum)
}

internal suspend fun CoroutineScope.swapSeat(
    fragment: HomeFragment,
    model: ClassSeats,
    classId: String,
    gradeNum: Int,
) {
    editSwopSeat(fragment.mySeatId, model.classSeatId)
    fragment.getSeat(classId, gradeNum)
}
