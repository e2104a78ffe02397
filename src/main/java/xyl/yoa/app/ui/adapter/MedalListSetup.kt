/*
 * Prepares the medal adapter by mapping String models to the item_medal layout and binding each
 * row with MedalBinder.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R

object MedalListSetup : (BindingAdapter, RecyclerView) -> Unit{
    override fun invoke(it: BindingAdapter, mRecyclerView: RecyclerView) {
        val rs = R.layout.item_medal
        // String is a class, not an interface, so this check is false and the else branch
        // registers MedalTypeFactory in typePool.
        if (Modifier.isInterface(String::class.java.modifiers)) {
            it.addInterfaceType(String::class.java, MedalInterfaceTypeFactory(rs))
        } else {
            it.typePool.put(String::class.java, MedalTypeFactory(rs))
        }
        it.onBind(MedalBinder)

    }
}
