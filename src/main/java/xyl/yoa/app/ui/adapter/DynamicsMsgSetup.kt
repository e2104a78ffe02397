package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.api.getRemarksNewBean

/**
 * BRV setup lambda.
 * Each row maps to [getRemarksNewBean]; the type pool registers
 * itemType [xyl.yoa.app.R.layout.item_dynamics_new_msg].
 */
internal object DynamicsMsgSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // Every getRemarksNewBean row uses one layout, and binding for all of its rows is left to
        // DynamicsMsgBind.
        setup.addType<getRemarksNewBean>(R.layout.item_dynamics_new_msg)
        setup.onBind(DynamicsMsgBinder)
    }
}
