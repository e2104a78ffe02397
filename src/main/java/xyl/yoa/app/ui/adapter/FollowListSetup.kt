/*
 * Registers the FriendsData row layout and the row binder on a BindingAdapter.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData

internal object FollowListSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Both registration paths below resolve to this single layout, whatever the model or
        // position.
        val mod = R.layout.item_chat_follow_user_list
        // Interface models are registered as interface types, concrete classes go straight into the type pool
        if (Modifier.isInterface(FriendsData::class.java.modifiers)) {
            setup.addInterfaceType(FriendsData::class.java, FollowListInterfaceType(mod))
        } else {
            setup.typePool[FriendsData::class.java] = FollowListTypeFactory(mod)
        }
        // Binding is set after the type registration, so FollowListOnBind only sees FriendsData
        // rows inflated from this layout.
        setup.onBind(FollowListOnBind)
    }
}
