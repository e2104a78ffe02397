/*
 * Prepares an adapter for province rows: it turns on single selection, maps SchoolLocationData to
 * the province layout and binds each row with LocationProvinceOnBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.SchoolLocationData

internal object LocationProvinceSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // singleMode restricts the adapter to one checked item at a time.
        adapter.singleMode = true
        // Interface models register through addInterfaceType and concrete classes go into
        // typePool; both map to item_school_location_province.
        if (SchoolLocationData::class.java.isInterface) {
            adapter.addInterfaceType(SchoolLocationData::class.java, LocationProvinceInterfaceType(R.layout.item_school_location_province))
        } else {
            adapter.typePool[SchoolLocationData::class.java] = LocationProvinceTypePool(R.layout.item_school_location_province)
        }
        adapter.onBind(LocationProvinceOnBind)

    }
}
