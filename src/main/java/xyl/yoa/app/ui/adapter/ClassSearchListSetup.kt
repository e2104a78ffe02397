/*
 * Wires ClassListData rows on a BindingAdapter to the item_class_search layout and to
 * ClassSearchBinder. The class is checked for being an interface to choose how it is registered.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassListData
import java.lang.reflect.Modifier

/**
 * 界面描述：班级搜索
 */
val ClassSearchListSetup: Function2<BindingAdapter, RecyclerView, Unit> = { models, recyclerView ->

    var item_class_search = R.layout.item_class_search
    if (Modifier.isInterface(ClassListData::class.java.modifiers)) {
        // An interface cannot be an exact runtime class, so it is registered through
        // addInterfaceType.
        models.addInterfaceType(
            ClassListData::class.java,
            ClassSearchInterfaceFactory(item_class_search)
        )
    } else {
        models.typePool.put(
            ClassListData::class.java,
            ClassSearchTypeFactory(item_class_search)
        )
    }


    models.onBind(ClassSearchBinder)

}
