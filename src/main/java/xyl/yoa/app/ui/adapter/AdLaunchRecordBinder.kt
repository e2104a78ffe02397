/*
 * Binds one row of the ad publishing record list from an AdRecordBean. AdLaunchRecordSetup
 * registers it through onBind for item_ad_launch_record. The ad type shows as image only for
 * "IMG", and any other value shows as text. The review status string picks the state label and
 * color, and only the publishing state shows the remaining time. A blank link or review time is
 * replaced by 无.
 */
package xyl.yoa.app.ui.adapter

import android.graphics.Color
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.api.AdRecordBean
import xyl.yoa.app.databinding.ItemAdLaunchRecordBinding

/** 发布广告记录列表项绑定 */
internal val AdLaunchRecordBinder: BindingAdapter.BindingViewHolder.() -> Unit = {
    val model = getModel<AdRecordBean>()
    val binding = getBinding<ItemAdLaunchRecordBinding>()

    binding.tvType.text = if (model.adType == "IMG") {
        "图片"
    } else {
        "文字"
    }
    when (model.reviewStatus) {
        //审核状态 0 待审核 1 排队中 2 发布中 3 已下架 4 已拒绝
        "0" -> {
            // A status outside "0" to "4" matches no branch, so the state text, color and
            // remaining-time visibility stay as the holder's previous bind left them.
            binding.tvState.text = "待审核"
            binding.tvState.setTextColor(Color.parseColor("#4494FC"))
            // Every branch sets the remaining-time visibility because a recycled holder may have
            // shown it for a publishing item.
            binding.tvRemainingTime.gone()
        }
        "1" -> {
            binding.tvState.text = "排队中"
            binding.tvState.setTextColor(Color.parseColor("#EA6513"))
            binding.tvRemainingTime.gone()
        }
        "2" -> {
            binding.tvState.text = "发布中"
            binding.tvState.setTextColor(Color.parseColor("#20CE49"))
            binding.tvRemainingTime.visible()
            // A blank or whitespace-only lastHour still shows the bare label: "  " gives 剩余：,
            // while "3" gives 剩余：3.
            binding.tvRemainingTime.text = if (StringUtils.isTrimEmpty(model.lastHour)) {
                "剩余："
            } else {
                "剩余：${model.lastHour}"
            }
        }
        "3" -> {
            binding.tvState.text = "已下架"
            binding.tvState.setTextColor(Color.parseColor("#787878"))
            binding.tvRemainingTime.gone()
        }
        "4" -> {
            binding.tvState.text = "已拒绝"
            binding.tvState.setTextColor(Color.parseColor("#ED1C15"))
            binding.tvRemainingTime.gone()
        }
    }

    //点击跳转链接
    binding.tvLink.text = if (StringUtils.isTrimEmpty(model.link)) {
        "无"
    } else {
        model.link
    }

    //投放时间单价
    binding.tvPrice.text = "${model.duration}小时/${model.coins}金币"

    //图片
    binding.ivImage.load(model.imageUrl)

    //审核时间
    binding.tvExamineTime.text = if (StringUtils.isTrimEmpty(model.reviewTime)) {
        "无"
    } else {
        model.reviewTime
    }

    //创建时间
    binding.tvCreateTime.text = model.createTime
}
