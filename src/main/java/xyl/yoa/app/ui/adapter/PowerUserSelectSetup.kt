/*
 * Setup block that maps every FriendPowerListData to the item_chat_class_user_select_list layout
 * and installs PowerUserSelectBind, which compares that layout id with each holder's view type.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendPowerListData

internal object PowerUserSelectSetup : Function2<BindingAdapter, RecyclerView, Unit> {
  override fun invoke(setup: BindingAdapter, it: RecyclerView): Unit {
    val `item_chat_class_user_select_list`: Int = R.layout.item_chat_class_user_select_list
    // The layout id doubles as the view type; interface types need addInterfaceType, and classes
    // go straight into typePool.
    if (Modifier.isInterface(FriendPowerListData::class.java.modifiers)) {
      setup.addInterfaceType(FriendPowerListData::class.java, PowerUserSelectInterfaceType(`item_chat_class_user_select_list`))
    } else {
      setup.typePool.put(FriendPowerListData::class.java, PowerUserSelectPoolType(`item_chat_class_user_select_list`))
    }
    setup.onBind(PowerUserSelectBind(setup))
  }
}
