/*
 * Confirms a car renewal. It reads the first checked price item from the RecyclerView's adapter
 * and the entered count, shows a confirmation dialog with the car name and price, and on
 * confirmation calls buyCar with the car id, the item's timeId and the count. Only a response code
 * of 200 shows the message, reports "0" to the callback, refreshes the user through UserManager
 * and closes the layer; any other code leaves the dialog open.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNet
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.BuyCarGoldItem
import xyl.yoa.app.api.buyCar
import xyl.yoa.app.utils.UserManager

/** 上面的确认点击 */
internal class MineCarRenewConfirmClick(
    private val recyclerView: RecyclerView,
    private val isShow: Int,
    private val activity: Activity,
    private val carName: String,
    private val et_number: TextView,
    private val carId: Int,
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    /**
     * Returns before any dialog opens if nothing is checked or the trimmed et_number text is not an
     * integer.
     */
    override fun invoke(it: View) {
        val checkedModels = recyclerView.bindingAdapter.checkedModels
        if (checkedModels.isEmpty()) return
        val number = et_number.text.toString().trim().toIntOrNull() ?: return
        val timePrice = (checkedModels[0] as BuyCarGoldItem).timePrice.toString()
        // When isShow is 0, the confirmation dialog shows "0" as the price instead of the item's
        // timePrice.
        val shopPrice = if (isShow == 0) "0" else timePrice
        //点击确认
        activity.mineCarRenewConfirmDialog(
            carName,
            shopPrice,
            number
        ) {
            scopeNet {
                val timeId = (checkedModels[0] as BuyCarGoldItem).timeId

                val bean = buyCar(
                    carId,
                    timeId,
                    number
                )
                if (bean.code == 200) {
                    ToastUtils.showShort(bean.msg)
                    callback("0")
                    UserManager.upUser()
                    layer.dismiss()
                }
            }
        }
    }
}
