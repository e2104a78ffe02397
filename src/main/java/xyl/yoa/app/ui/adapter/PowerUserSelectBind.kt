/*
 * Fills one row of the power user selection list from a FriendPowerListData. Header rows show only
 * the index text; other rows show the group view with name, avatar and selection state.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendPowerListData
import xyl.yoa.app.databinding.ItemChatClassUserSelectListBinding

internal class PowerUserSelectBind(private val setup: BindingAdapter): Function1<BindingAdapter.BindingViewHolder, Unit> {

  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
    // Turns off single-choice mode on every bind, so several rows can be checked.
    setup.singleMode = false
    // Holders of other layouts are left untouched.
    if (holder.itemViewType == R.layout.item_chat_class_user_select_list) {
      val model = holder.getModel<FriendPowerListData>()
	  val binding: ItemChatClassUserSelectListBinding
	  // The binding is created once, by reflecting on the generated static bind(View), and cached
	  // on the holder so recycled rows skip the lookup.
	  if (holder.viewBinding == null) {
	    val bindMethod = ItemChatClassUserSelectListBinding::class.java.getMethod("bind", View::class.java)
	    binding = bindMethod.invoke(null, (holder.itemView)) as ItemChatClassUserSelectListBinding
		holder.viewBinding = binding
	  } else {
	    binding = holder.viewBinding as ItemChatClassUserSelectListBinding
	  }
	  binding.tvName.setText(model.userNmae)
	  binding.ivSelect.setSelected(model.checked)
	  binding.ivAvatar.apply {
	    load(model.userImg)
	  }
	  binding.tvIndex.setText(model.header)
	  // Both views are set on every bind because recycled rows keep whatever visibility they had
	  // last.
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
