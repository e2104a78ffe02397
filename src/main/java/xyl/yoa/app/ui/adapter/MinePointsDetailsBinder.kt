/*
 * Fills one points-detail row by reading the GradeExplist model and its ItemPointDetailListBinding
 * from the holder, then writing the description, time and value into three text views.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.GradeExplist
import xyl.yoa.app.databinding.ItemPointDetailListBinding

object MinePointsDetailsBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<GradeExplist>()
        val binding = holder.getBinding<ItemPointDetailListBinding>()
        binding.tvTitle.text = model.expInfo
        binding.tvTime.text = model.setTime
        // A plus sign is always put in front of the value, so an expValue of 5 shows as +5.
        binding.tvNumber.text = "+${model.expValue}"
    }
}
