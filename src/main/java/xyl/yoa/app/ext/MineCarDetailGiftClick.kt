/*
 * Handles a click by reporting "1" to the callback and then opening CarGiftToFriendsActivity for
 * the given car, with its name and user car id as the CAR_NAME and CAR_ID extras.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.ui.activity.mine.CarGiftToFriendsActivity

internal class MineCarDetailGiftClick(
    private val callback: (String) -> Unit,
    private val activity: Activity,
    private val data: MyCarData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The callback fires before the activity starts, and nothing is dismissed here.
        callback("1")
        val intent = Intent(activity, CarGiftToFriendsActivity::class.java)
        intent.putExtra("CAR_NAME", data.carName)
        intent.putExtra("CAR_ID", data.userCarId)
        activity.startActivity(intent)
    }


}
