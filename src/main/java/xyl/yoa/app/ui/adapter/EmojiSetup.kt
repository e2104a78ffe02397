/*
 * Adapter setup for emoji lists: Int models use item_emoji and are bound by EmojiBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R

val EmojiSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<Int>(R.layout.item_emoji)
    onBind(EmojiBind)
}
