/*
 * Maps SchoolListData to the item_school layout and binds rows with SchoolListOnBind; unlike the
 * location setups, it leaves singleMode unchanged.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.SchoolListData

internal object SchoolListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models use addInterfaceType and concrete classes use typePool; both resolve to
        // item_school.
        if (SchoolListData::class.java.isInterface) {
            adapter.addInterfaceType(SchoolListData::class.java, SchoolListInterfaceType(R.layout.item_school))
        } else {
            adapter.typePool[SchoolListData::class.java] = SchoolListTypePool(R.layout.item_school)
        }
        adapter.onBind(SchoolListOnBind)

    }
}
