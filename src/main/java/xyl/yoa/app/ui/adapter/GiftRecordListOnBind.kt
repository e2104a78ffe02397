/*
 * Builds the bind callback for a gift-record row, choosing by list type whose avatar and name to
 * show, then filling in the gift image, name with count, price and time from the model.
 */
package xyl.yoa.app.ui.adapter

import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.R
import xyl.yoa.app.api.GiftRecordData
import xyl.yoa.app.databinding.ItemGiftRecordBinding

/**
 * The type is captured when the callback is built: 0 shows the sender, and any other value shows
 * the recipient.
 */
fun GiftRecordListOnBind(type: Int): BindingAdapter.BindingViewHolder.() -> Unit = {
    val giftRecordData = getModel<GiftRecordData>()
    val binding = getBinding<ItemGiftRecordBinding>()
    binding.ivChoose.isVisible = giftRecordData.checkedShow
    if (giftRecordData.checked) {
        // The mark still follows checked even while checkedShow hides the icon.
        binding.ivChoose.setImageResource(R.mipmap.select_yes1)
    } else {
        binding.ivChoose.setImageResource(R.mipmap.select_no1)
    }
    when (type) {
        0 -> { //我收到的礼物
            binding.ivAvatar.load(giftRecordData.sendUserImg)
            binding.tvName.text = giftRecordData.sendUserName
            binding.tvFrom.text = "送给您的礼物"
        }
        else -> { //我赠送的礼物
            binding.ivAvatar.load(giftRecordData.userImg)
            binding.tvName.text = giftRecordData.userName
            // Sent gifts get a blank label instead of the received-gift caption.
            binding.tvFrom.text = " "
        }
    }
    binding.ivGift.load(giftRecordData.giftImg)
    binding.tvGiftName.text = "礼物：" + giftRecordData.giftName + "X" + giftRecordData.giftNum
    binding.tvGiftPrice.text = "金币：" + giftRecordData.giftPrice.toString()
    binding.tvGiftTime.text = giftRecordData.setTime.toString()
}
