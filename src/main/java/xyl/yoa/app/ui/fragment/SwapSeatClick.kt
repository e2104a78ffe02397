/*
 * Ignores its string argument, swaps the user's seat with the clicked seat in a lifecycle-bound
 * network scope, then reloads the seats.
 */
package xyl.yoa.app.ui.fragment

import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.editSwopSeat

internal class SwapSeatClick(private val fragment: HomeFragment, private val model: ClassSeats) : (String) -> Unit {

    override fun invoke(it: String) {

        fragment.scopeNetLife {

            editSwopSeat(fragment.mySeatId, model.classSeatId)

            // Runs only after the swap call returns, so the reload follows the swap.
            fragment.getSeat(classId = fragment.classId, gradeNum = fragment.gradeNum)

        }

    }

}
