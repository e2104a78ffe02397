/*
 * Fills one report row from its TipOffManagerData model: reporter name, reason, content, avatar,
 * state-dependent actions and an optional image grid. Each branch sets visibility explicitly, so
 * recycled holders reset correctly.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.text.TextUtils
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.TipOffManagerData
import xyl.yoa.app.databinding.ItemTipOffManagerBinding

/**
 * The activity is only passed on to the image-preview click handler.
 */
internal class TipOffManagerOnBind(private val activity: Activity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<TipOffManagerData>()
        val binding = holder.getBinding<ItemTipOffManagerBinding>()

        binding.tvUserName.text = item.friendUserName
        binding.tvReason.text = "举报理由：" +item.reportReason
        binding.tvContent.text = item.reportInfo

        binding.ivAvatar.load(item.friendUserImg)

        // Only state 1 counts as handled; every other value shows the delete and remove actions.
        if (item.reportState == 1) {
            binding.tvDelete.text = "已处理"
            binding.tvRemove.gone()
        }else{
            binding.tvDelete.text = "删除图片"
            binding.tvRemove.visible()
        }

        // TextUtils.isEmpty treats null and "" alike, so both hide the grid.
        if (!TextUtils.isEmpty(item.reportImg)){
            binding.recPic.visible()
            // Comma-separated list. For example "a.jpg,b.jpg" gives two entries, and the grid is
            // built for a count of 2.
            val arr = item.reportImg.split(",")
            val adapter = binding.recPic.userFriendUpdatesImage(arr.size);
            adapter.models = arr
            // Fast clicks on an image are handed to ClassTipOffPicPreview, together with this
            // grid's adapter.
            adapter.onFastClick(R.id.iv_image,
                block = ClassTipOffPicPreview(adapter,activity))
        }else{
            binding.recPic.gone()
        }
    }
}
