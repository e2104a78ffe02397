/*
 * Binds a medal row whose model is a plain String, which is loaded into the row's image view as
 * the image source.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.databinding.ItemMedalBinding

object MedalBinder : (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<String>()

        val binding = holder.getBinding<ItemMedalBinding>()
        binding.imageView39.load(m)
    }
}
