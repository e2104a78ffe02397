/*
 * Sets up a BRV BindingAdapter for a list whose models are plain Int drawable resource ids. Each
 * item inflates emoji_tab_layout and shows its id as the thumb image.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.databinding.EmojiTabLayoutBinding

object EmojiTabSetup : (@kotlin.ParameterName(name = "\$this\$setup") com.drake.brv.BindingAdapter, @kotlin.ParameterName(name = "it") RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Registering Int as the model type maps every Int model in this adapter to the emoji tab
        // layout.
        adapter.addType<Int>(R.layout.emoji_tab_layout)
        adapter.onBind(object : Function1<BindingAdapter.BindingViewHolder, Unit> {
            override fun invoke(holder: BindingAdapter.BindingViewHolder) {
                // The model must be a valid drawable resource id, because setImageResource
                // receives it unchanged.
                holder.getBinding<EmojiTabLayoutBinding>().thumb.setImageResource(holder.getModel<Int>())
            }
        })
    }

}
