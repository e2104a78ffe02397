/*
 * Sets up the class-list adapter so each Schoolclas item uses the item_contact_school_mate_class
 * layout and is bound by contactSchoolMateClassListOnBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.Schoolclas

/**
 * 班级列表adapter setup
 */
internal val contactSchoolMateClassListSetup: BindingAdapter.(RecyclerView) -> Unit = {
    val itemType = R.layout.item_contact_school_mate_class
    if (Schoolclas::class.java.modifiers.and(Modifier.INTERFACE) != 0) {
        // The modifier check chooses addInterfaceType when Schoolclas is an interface; otherwise
        // the class is put straight into typePool.
        addInterfaceType(Schoolclas::class.java, ContactSchoolMateClassListInterfaceType(itemType))
    } else {
        typePool[Schoolclas::class.java] = ContactSchoolMateClassListPoolType(itemType)
    }
    onBind(contactSchoolMateClassListOnBind)
}
