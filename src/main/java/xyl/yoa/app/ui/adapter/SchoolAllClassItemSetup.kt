/*
 * Registers ClassListData rows on a BindingAdapter with the item_school_all_class_item layout and
 * SchoolAllClassItemBinder. A reflection check on the class modifiers picks the registration path:
 * an interface goes through addInterfaceType, a class goes straight into typePool. Both paths
 * return the same layout.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassListData

object SchoolAllClassItemSetup: (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup:BindingAdapter, recyclerView: RecyclerView) {
        val layout = R.layout.item_school_all_class_item
        if (Modifier.isInterface(ClassListData::class.java.modifiers)) {
            setup.addInterfaceType(ClassListData::class.java, SchoolAllClassItemLayoutType(layout))
        } else {
            setup.typePool[ClassListData::class.java] = SchoolAllClassItemLayoutPool(layout)
        }
        setup.onBind(SchoolAllClassItemBinder)
    }
}
