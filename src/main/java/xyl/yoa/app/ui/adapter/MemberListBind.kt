/*
 * Binds a class member row: job badge by status, remove button visibility by status and the
 * viewer's adminIdentity, then avatar and name.
 */
package xyl.yoa.app.ui.adapter

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.databinding.ItemClassMemberBinding

/**
 * adminIdentity only matters for status 1 rows. A value of 1 hides their remove button.
 */
internal class MemberListBind(private val adminIdentity: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ClassSeats>()
        val binding = if (holder.viewBinding == null) {
            ItemClassMemberBinding.bind(holder.itemView).also {
                holder.viewBinding = it
            }
        } else {
            holder.viewBinding as ItemClassMemberBinding
        }
        // Visible by default on every bind so recycled rows start clean. Only the cases below hide
        // it.
        binding.tvRemove.visible()
        when (model.status) {
            // Status 0 members never show the remove button, whatever adminIdentity is.
            0 -> {
                binding.tvJob.visible()
                binding.tvJob.text = "班长"
                binding.tvJob.setBackgroundResource(R.drawable.shape_edge_ff6600)
                binding.tvJob.setTextColor(Color.parseColor("#ff6600"))
                binding.tvRemove.gone()
            }
            1 -> {
                binding.tvJob.visible()
                binding.tvJob.text = "管理员"
                binding.tvJob.setBackgroundResource(R.drawable.bg_class_manager)
                binding.tvJob.setTextColor(Color.parseColor("#ff324df3"))
                // For example, with adminIdentity 1 a status 1 row hides remove; with
                // adminIdentity 0 it stays visible.
                if (adminIdentity == 1) {
                    binding.tvRemove.gone()
                }
            }
            else -> {
                binding.tvJob.gone()
            }
        }
        binding.ivAvatar.load(model.avatar)
        binding.tvName.text = model.nickName
    }
}
