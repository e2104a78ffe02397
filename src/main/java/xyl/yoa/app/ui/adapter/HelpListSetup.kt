/*
 * Configures a BindingAdapter for a flat help list where SysHelpData rows inflate item_help_parent
 * and HelpListOnBind binds them.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.SysHelpData

internal object HelpListSetup : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<SysHelpData>(R.layout.item_help_parent)
        adapter.onBind(HelpListOnBind)
    }
}
