/*
 * Binds an emoji cell. The model is an Int, which is passed to loadLocal on the emoji view.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.loadLocal
import xyl.yoa.app.databinding.ItemEmojiBinding

val EmojiBind: BindingAdapter.BindingViewHolder.() -> Unit = {
    val emoji = getModel<Int>()
    getBinding<ItemEmojiBinding>().apply {
        this.emoji.loadLocal(emoji)
    }
}
