/*
 * Registers GradeExplist items with the item_point_detail_list layout and sends each bind to
 * MinePointsDetailsBinder.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.GradeExplist

object MinePointsDetailsListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // The binder's getModel and getBinding calls expect this model type and layout.
        setup.addType<GradeExplist>(R.layout.item_point_detail_list)
        setup.onBind(MinePointsDetailsBinder)
    }
}
