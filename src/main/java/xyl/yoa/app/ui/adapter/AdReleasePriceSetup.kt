package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.AdPriceListBean

//发布广告的投放单价列表
internal val AdReleasePriceSetup: BindingAdapter.(RecyclerView) -> Unit = {
    singleMode = true
    addType<AdPriceListBean>(R.layout.item_ad_release_price)

    onBind(AdReleasePriceBinder)
}
