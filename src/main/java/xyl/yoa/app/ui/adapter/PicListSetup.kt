/*
 * Registers picture items with one row layout and binder, in the adapter's single-selection mode.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.TipOffPicData

val PicListSetup: BindingAdapter.(RecyclerView) -> Unit = {

    singleMode = true

    addType<TipOffPicData>(R.layout.item_tip_off_pic)

    onBind(PicListOnBind)
}
