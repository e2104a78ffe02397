/*
 * Binds FriendsData rows of a friend-application list, showing avatar, nickname and a message
 * line, and restyles the agree/refuse buttons according to the identityType code. The adapter
 * function registers the item layout once. The onBind callback then runs for each bound holder and
 * reads both the model and the view binding from that holder.
 */
package xyl.yoa.app.ui.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.databinding.ItemFriendsApplyBinding

object FriendsApplyListSetup : (@kotlin.ParameterName(name = "\$this\$setup") com.drake.brv.BindingAdapter, @kotlin.ParameterName(name = "it") RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<FriendsData>(R.layout.item_friends_apply)
        adapter.onBind(object : Function1<BindingAdapter.BindingViewHolder, Unit> {
            override fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
                val holder: BindingAdapter.BindingViewHolder = viewHolder
                val item = holder.getModel<FriendsData>()
                val binding = holder.getBinding<ItemFriendsApplyBinding>()
                binding.ivAvatar.load(item.avatar)
                binding.tvName.text = item.nickName
                // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
                // "none" placeholder instead of the alphabet text.
                if (TextUtils.isEmpty(item.alphabet))
                    binding.tvId.text = "留言信息：无"
                else
                    binding.tvId.text = "留言信息：${item.alphabet}"

                // Each branch sets visibility, text, background and enabled state together because
                // holders are reused across rows.
                if (item.identityType == "02") {
                    binding.tvRefuse.gone()
                    binding.tvAgree.visible()
                    binding.tvAgree.text = "已通过"
                    binding.tvAgree.setBackgroundResource(R.drawable.bg_cb_circle)
                    binding.tvAgree.isEnabled = false
                } else if (item.identityType == "03") {
                    binding.tvRefuse.visible()
                    binding.tvAgree.visible()
                    binding.tvAgree.text = "通过"
                    binding.tvAgree.setBackgroundResource(R.drawable.bg_005ead_circle)
                    binding.tvAgree.isEnabled = true
                    binding.tvRefuse.setBackgroundResource(R.drawable.bg_black_circle)
                    binding.tvRefuse.isEnabled = true
                } else if (item.identityType == "04") {
                    // As with "02", the refuse button is hidden and the agree button becomes a
                    // disabled status label, here reading rejected.
                    binding.tvRefuse.gone()
                    binding.tvAgree.visible()
                    binding.tvAgree.text = "已拒绝"
                    binding.tvAgree.setBackgroundResource(R.drawable.bg_cb_circle)
                    binding.tvAgree.isEnabled = false
                }

            }
        })
    }

}
