/*
 * Fetches the user's car numbers by user ID and shows them in rvCar. The list is hidden when the
 * response code is not 200 or the returned list is empty.
 */
package xyl.yoa.app.ext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.visible
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.getUserCarNumber
import xyl.yoa.app.ui.adapter.carNUM
import kotlinx.coroutines.CoroutineScope

suspend fun loadUserCarList(scope: CoroutineScope, userInfo: UserInfoData, rvCar: RecyclerView) {
    val bean = scope.getUserCarNumber(userInfo.sysUser.userId.toString())
    if (bean.code == 200) {
        // The adapter must be installed first, because bindingAdapter needs an existing
        // adapter.
        rvCar.carNUM()
        rvCar.bindingAdapter.models = bean.data
        // A null data list makes the size check false, so the list stays visible.
        if (bean.data?.size == 0) rvCar.gone() else rvCar.visible()
    } else rvCar.gone()
}
