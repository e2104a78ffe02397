/*
 * Prepares a BindingAdapter for school type rows: it turns on single mode, registers the row
 * layout for SchoolTypeData, and attaches SchoolTypeOnBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.SchoolTypeData

internal object SchoolTypeSetup:Function2<BindingAdapter,RecyclerView,Unit>{
	override fun invoke(adapter:BindingAdapter,recyclerView:RecyclerView){
		adapter.singleMode=true
		adapter.addType<SchoolTypeData>(R.layout.item_school_type)
		adapter.onBind(SchoolTypeOnBind)
	}
}
