/*
 * Prepares a BindingAdapter for the car shop list. It turns on single mode, maps CarShopData to
 * item_car_shop and installs CarShopBindAction. A reflective check picks interface registration or
 * a typePool entry, and both paths resolve to the same layout.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.CarShopData

/**
 * 车辆商店
 */
internal object CarShopSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, psv: RecyclerView) {
        setup.singleMode = true
        val itemCarShop = R.layout.item_car_shop
        // 接口类型与普通类型分别注册
        if (Modifier.isInterface(CarShopData::class.java.modifiers)) {
            setup.addInterfaceType(CarShopData::class.java, CarShopAddType1(itemCarShop))
        } else {
            setup.typePool[CarShopData::class.java] = CarShopAddType2(itemCarShop)
        }
        // This runs after type registration, so every CarShopData row already has a layout to bind
        // into.
        setup.onBind(CarShopBindAction)

    }

}
