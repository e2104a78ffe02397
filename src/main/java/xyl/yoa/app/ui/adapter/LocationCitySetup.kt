/*
 * Prepares an adapter for city rows: it turns on single selection, maps SchoolLocationData to the
 * city layout and binds each row with LocationCityOnBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.SchoolLocationData

internal object LocationCitySetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // singleMode restricts the adapter to one checked item at a time.
        adapter.singleMode = true
        // Interface models register through addInterfaceType and concrete classes go into
        // typePool; either path yields the same layout.
        if (SchoolLocationData::class.java.isInterface) {
            adapter.addInterfaceType(SchoolLocationData::class.java, LocationCityInterfaceType(R.layout.item_school_location_city))
        } else {
            adapter.typePool[SchoolLocationData::class.java] = LocationCityTypePool(R.layout.item_school_location_city)
        }
        adapter.onBind(LocationCityOnBind)

    }
}
