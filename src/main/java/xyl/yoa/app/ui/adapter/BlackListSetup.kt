/*
 * Registers one row layout for BlackListData and binds each row with the friend's avatar, name and
 * ID.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.R
import xyl.yoa.app.api.BlackListData
import xyl.yoa.app.databinding.ItemBlackListBinding

val BlackListSetup = fun BindingAdapter.(recyclerView: RecyclerView) {
    addType<BlackListData>(R.layout.item_black_list)
    onBind {
        val item = getModel<BlackListData>()
        getBinding<ItemBlackListBinding>().run {
            ivAvatar.load(item.friendUserImg)
            tvName.text = item.friendUserName
            // The ID gets an "ID:" prefix, so a friendUserId of 1024 shows as ID:1024.
            tvId.text = "ID:${item.friendUserId}"
        }
    }
}
