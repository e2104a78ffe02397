/*
 * Registers the multiple-image item layout for String models on a BindingAdapter and then attaches
 * the image bind handler. Both branches hand back the same layout for every String, so each image
 * in the list is drawn with item_user_image_multiple.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R

internal val userFriendUpdatesImageSetup: BindingAdapter.(RecyclerView) -> Unit =
    {
        val layout = R.layout.item_user_image_multiple
        // interface models are matched by addInterfaceType, others go straight into the type pool
        if (Modifier.isInterface(String::class.java.modifiers)) {
            addInterfaceType(String::class.java, userFriendUpdatesImageAddType1(layout))
        } else {
            typePool[String::class.java] = userFriendUpdatesImageAddType2(layout)
        }
        onBind(userFriendUpdatesImageBind)
    }
