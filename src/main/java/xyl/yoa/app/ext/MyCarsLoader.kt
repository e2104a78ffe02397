/*
 * Requests cars with pageSize 100 in the given scope. Only when the response code is 200 does it
 * show them and select the first row; with any other code the list is left as it was.
 */
package xyl.yoa.app.ext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getMyCarList

class MyCarsLoader(private val recCar: RecyclerView) {

    suspend operator fun invoke(scope: CoroutineScope) {
        //加载车辆信息
        val result = scope.getMyCarList(pageSize = 100)

        if(result.code == 200){
            recCar.bindingAdapter.models = result.data

            // This check keeps setChecked(0) from running when the list is null or empty.
            if(recCar.bindingAdapter.models?.isNotEmpty() == true){
                recCar.bindingAdapter.setChecked(0,checked = true)
            }
        }

    }
}
