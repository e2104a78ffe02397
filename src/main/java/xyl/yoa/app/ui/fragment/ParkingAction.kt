/*
 * Callback that reloads parking data for the fragment's current class.
 */
package xyl.yoa.app.ui.fragment

internal class ParkingAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() = fragment.getParking(classId = fragment.classId)

}
