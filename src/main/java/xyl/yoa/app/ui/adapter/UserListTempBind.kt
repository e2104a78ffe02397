/*
 * Binds item_chat_user_list rows from FriendsData instead of FriendPowerListData, reading nickName
 * and avatar. Header rows show only the index text, and others show the group view.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.databinding.ItemChatUserListBinding

internal class UserListTempBind(private val setup: BindingAdapter): Function1<BindingAdapter.BindingViewHolder, Unit> {

  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
    // Runs on every bind, keeping the adapter in multi-select mode.
    setup.singleMode = false
    if (holder.itemViewType == R.layout.item_chat_user_list) {
      val model = holder.getModel<FriendsData>()
      val binding: ItemChatUserListBinding
      // The generated bind(View) is found by reflection only when the holder has no cached binding
      // yet.
      if (holder.viewBinding == null) {
        val bindMethod = ItemChatUserListBinding::class.java.getMethod("bind", View::class.java)
        binding = bindMethod.invoke(null, holder.itemView) as ItemChatUserListBinding
        holder.viewBinding = binding
      } else {
        binding = holder.viewBinding as ItemChatUserListBinding
      }
      binding.tvUserName.setText(model.nickName)
      binding.tvIndex.setText(model.header)
      binding.ivAvatar.load(model.avatar)

      // isHeader decides which of group and tvIndex is visible; both are set every time because
      // recycled views keep their last visibility.
      if (model.isHeader){
        binding.group.gone()
        binding.tvIndex.visible()
      }else{
        binding.group.visible()
        binding.tvIndex.gone()
      }

    }
  }
}
