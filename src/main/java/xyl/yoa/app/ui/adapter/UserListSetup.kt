/*
 * Setup block that maps every FriendPowerListData to the item_chat_user_list layout and attaches
 * UserListBind, which binds holders of that view type.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendPowerListData

internal object UserListSetup : Function2<BindingAdapter, RecyclerView, Unit> {
  override fun invoke(setup: BindingAdapter, it: RecyclerView): Unit {
    val `item_chat_user_list`: Int = R.layout.item_chat_user_list
    // Whether the model class is an interface decides between addInterfaceType and a plain
    // typePool entry; both return the same layout.
    if (Modifier.isInterface(FriendPowerListData::class.java.modifiers)) {
      setup.addInterfaceType(FriendPowerListData::class.java, UserListInterfaceType(`item_chat_user_list`))
    } else {
      setup.typePool.put(FriendPowerListData::class.java, UserListPoolType(`item_chat_user_list`))
    }
    setup.onBind(UserListBind(setup))
  }
}
