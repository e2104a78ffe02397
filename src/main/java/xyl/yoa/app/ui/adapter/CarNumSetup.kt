/*
 * Prepares a BindingAdapter for the user's car list. It turns on single mode, maps UserCarNumber
 * to item_mine_car_num and installs CarNumBindAction. The layout is registered with a reflective
 * check, so it works whether UserCarNumber is an interface or a class.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.api.UserCarNumber

/**
 * 我的车辆
 */
internal object CarNumSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, psv: RecyclerView) {
        setup.singleMode = true
        val itemMineCarNum = R.layout.item_mine_car_num
        // 接口类型与普通类型分别注册
        if (Modifier.isInterface(UserCarNumber::class.java.modifiers)) {
            // Both branches register resolvers that return the same layout, so the result is
            // identical either way.
            setup.addInterfaceType(UserCarNumber::class.java, CarNumAddType1(itemMineCarNum))
        } else {
            setup.typePool[UserCarNumber::class.java] = CarNumAddType2(itemMineCarNum)
        }
        setup.onBind(CarNumBindAction)
    }
}
