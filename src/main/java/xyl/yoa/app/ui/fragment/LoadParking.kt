/*
 * Fetches the parking list for a class and shows it in recCar.
 */
package xyl.yoa.app.ui.fragment

import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getCarStopsList

/**
 * 加载车辆停放列表
 */
suspend fun HomeFragment.loadParking(scope: CoroutineScope, classId: String) {
    val res = scope.getCarStopsList(classId)
    // Any other code leaves the list already shown unchanged.
    if (res.code == 200) {
        binding.recCar.bindingAdapter.models = res.data
    }
}
