/*
 * Registers the layout and binder for ClassPicItemData rows on a BindingAdapter. The reflective
 * interface check chooses the registration path, and onBind then attaches ClassPicItemBinder for
 * every row.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassPicItemData
import java.lang.reflect.Modifier

/**
 * 界面描述：班级圈item
 */
val ClassPicItemListSetup: Function2<BindingAdapter, RecyclerView, Unit> = { models, recyclerView ->

    var item_class_pic_item = R.layout.item_class_pic_item
    if (Modifier.isInterface(ClassPicItemData::class.java.modifiers)) {
        // Interface types go through addInterfaceType rather than being keyed by their exact
        // class.
        models.addInterfaceType(
            ClassPicItemData::class.java,
            ClassPicItemInterfaceFactory(item_class_pic_item)
        )
    } else {
        // Concrete classes are keyed by their exact class in typePool.
        models.typePool.put(
            ClassPicItemData::class.java,
            ClassPicItemTypeFactory(item_class_pic_item)
        )
    }


    models.onBind(ClassPicItemBinder)

}
