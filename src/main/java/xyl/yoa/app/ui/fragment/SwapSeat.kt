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
    // The swap result is not checked, so the seat list is reloaded either way.
    editSwopSeat(scope, mySeatId, model.classSeatId)
    getSeat(classId = classId, gradeNum = gradeNum)
}
