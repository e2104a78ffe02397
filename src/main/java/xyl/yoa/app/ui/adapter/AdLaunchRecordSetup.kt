package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.AdRecordBean

//发布广告记录列表
internal val AdLaunchRecordSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<AdRecordBean>(R.layout.item_ad_launch_record)

    onBind(AdLaunchRecordBinder)
}
