package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.databinding.EmojiTabLayoutBinding

/**
 * Every Int model in this adapter is bound with the emoji tab layout.
 */
object EmojiTabSetup : (@kotlin.ParameterName(name = "\$this\$setup") com.drake.brv.BindingAdapter, @kotlin.ParameterName(name = "it") RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<Int>(R.layout.emoji_tab_layout)
        adapter.onBind(object : Function1<BindingAdapter.BindingViewHolder, Unit> {
            override fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
                val holder: BindingAdapter.BindingViewHolder = viewHolder
                // The model is itself the drawable resource id shown in the thumb.
                val m: Int = holder.getModel<Int>()
                holder.getBinding<EmojiTabLayoutBinding>().thumb.setImageResource(m)
            }
        })
    }

}
