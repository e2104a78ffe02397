/*
 * Loads up to 100 of the user's cars into the RecyclerView's adapter and checks the first car. A
 * response code other than 200 leaves the current list unchanged.
 */
package xyl.yoa.app.ext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getMyCarList

class HomeCarListLoader(
    private val recCar:RecyclerView
):suspend (CoroutineScope)->Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        // first parameter keeps its default, only the page size is given
        val body=scope.getMyCarList(pageSize = 100)
        if(body.code==200){
            recCar.bindingAdapter.models=body.data
            //默认选中第一辆车
            recCar.bindingAdapter.models?.let {
                if(it.isNotEmpty()){
                    recCar.bindingAdapter.setChecked(0,true)
                }
            }
        }

    }
}
