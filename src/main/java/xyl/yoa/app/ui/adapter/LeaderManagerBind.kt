/*
 * Binds a member row for the leader and manager screen. It loads the avatar and name, then sets an
 * action label and a job badge from the member's status. The type passed at construction decides
 * whether the action label can appear at all. Every branch sets visibility explicitly, so a
 * recycled row never keeps the state of the member it showed before.
 */
package xyl.yoa.app.ui.adapter

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.databinding.ItemClassLeaderMemberBinding

/**
 * type 0 enables the per-row action label; any other value hides it on every row.
 */
internal class LeaderManagerBind(private val type: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ClassSeats>()
        // The binding is created once per holder and cached in viewBinding; later binds cast the
        // cached object back.
        val binding = if (holder.viewBinding == null) {
            ItemClassLeaderMemberBinding.bind(holder.itemView).also {
                holder.viewBinding = it
            }
        } else {
            holder.viewBinding as ItemClassLeaderMemberBinding
        }
        binding.ivAvatar.load(model.avatar)
        binding.tvName.text = model.nickName
        // Action label, type 0 only. Status 0 shows no action. Status 1 shows "移除管理员" in red. Any
        // other status shows "设置管理员" in green. For example, a status 2 member gets the green
        // label.
        if (type == 0) {
            when (model.status) {
                0 -> {
                    binding.tvRemoveSetManager.gone()
                }
                1 -> {
                    binding.tvRemoveSetManager.visible()
                    binding.tvRemoveSetManager.text = "移除管理员"
                    binding.tvRemoveSetManager.setTextColor(Color.parseColor("#db422f"))
                }
                else -> {
                    binding.tvRemoveSetManager.visible()
                    binding.tvRemoveSetManager.text = "设置管理员"
                    binding.tvRemoveSetManager.setTextColor(Color.parseColor("#4cce08"))
                }
            }
        } else {
            binding.tvRemoveSetManager.gone()
        }
        // Job badge, independent of type. Status 0 gets the orange "班长" badge, status 1 gets the
        // blue "管理员" badge, and any other status hides the badge.
        when (model.status) {
            0 -> {
                binding.tvJob.visible()
                binding.tvJob.text = "班长"
                binding.tvJob.setBackgroundResource(R.drawable.shape_edge_ff6600)
                binding.tvJob.setTextColor(Color.parseColor("#ff6600"))
            }
            1 -> {
                binding.tvJob.visible()
                binding.tvJob.text = "管理员"
                binding.tvJob.setBackgroundResource(R.drawable.bg_class_manager)
                binding.tvJob.setTextColor(Color.parseColor("#ff324df3"))
            }
            else -> {
                binding.tvJob.gone()
            }
        }
    }
}
