/*
 * Builds the seat-change confirmation callback, which ignores the dialog's string and runs
 * swapSeat in a scopeNetLife coroutine.
 */
package xyl.yoa.app.ui.fragment

import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.ClassSeats

/**
 * 换座位确认回调
 */
fun HomeFragment.clearSeatConfirmHandler(
    model: ClassSeats,
    classId: String,
    gradeNum: Int
): (String) -> Unit = {
    scopeNetLife {
        swapSeat(this, model, classId, gradeNum)
    }
}
