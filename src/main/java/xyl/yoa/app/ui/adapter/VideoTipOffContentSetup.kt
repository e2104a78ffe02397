/*
 * Prepares a BindingAdapter for tip-off items. It turns on the adapter's single mode, registers
 * TipOffData with the tip-off item layout, and then installs VideoTipOffContentOnBind to fill each
 * row.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.TipOffData

object VideoTipOffContentSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.singleMode = true
     
        // Reflection picks the registry. An interface goes through addInterfaceType, and a
        // concrete class is keyed directly in typePool; both map to the same layout.
        if (Modifier.isInterface(TipOffData::class.java.modifiers)) {
            adapter.addInterfaceType(
                TipOffData::class.java,
                VideoTipOffContentInterfaceLayout(R.layout.item_tip_off_content)
            )
        } else {
            adapter.typePool.put(
                TipOffData::class.java,
                VideoTipOffContentTypeLayout(R.layout.item_tip_off_content)
            )
        }
        adapter.onBind(VideoTipOffContentOnBind)
    }


}
