/*
 * Confirms a car choice for parking. If no car is checked, it shows a toast and stops. Otherwise
 * it sends intoPark for the first checked car inside scopeNet.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNet
import com.lalifa.extension.toast
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.api.intoPark

class HomeConfirmClickListener(
   private val recCar:RecyclerView,
   private val activity:Activity,
   private val stopsId:Int,
   private val classId:String,
   private val callback:()->Unit,
   private val dialog:DialogLayer
):(View)->Unit{
    override fun invoke(view: View) {
        val cars = recCar.bindingAdapter.getCheckedModels<MyCarData>()
        if(cars.isEmpty()){
            activity.toast("请先选择车辆")
            return
        }
        scopeNet {
            // Only cars[0] is sent, so any other checked cars are ignored.
            val body= intoPark(stopsId,classId,cars[0].carId)
            // Any code other than 200 leaves the dialog open, and callback runs before dismiss.
            if(body.code==200){
                callback()
                dialog.dismiss()
            }
        }

    }
}
