/*
 * Prepares the car adapter by mapping MyCarData models to the item_mine_car layout and binding
 * each row with MineCarBinder.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.MyCarData

object MineCarSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(it: BindingAdapter, mRecyclerView: RecyclerView) {
        // 单选模式
        it.singleMode = true
        val rs = R.layout.item_mine_car
        // If MyCarData is an interface, addInterfaceType covers its implementations; if it is a
        // class, the else branch puts MineCarTypeFactory into typePool.
        if (Modifier.isInterface(MyCarData::class.java.modifiers)) {
            it.addInterfaceType(
                MyCarData::class.java,
                MineCarInterfaceTypeFactory(rs)
            )
        } else {
            it.typePool[MyCarData::class.java] = MineCarTypeFactory(
                rs
            )
        }
        // MineCarBinder is attached after the type is registered, and it runs for every row that
        // gets bound.
        it.onBind(MineCarBinder)

    }
}
