/*
 * Binds each image cell by passing its String model to the load extension on the cell's image
 * view.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.databinding.ItemUserImageMultipleBinding

internal val userFriendUpdatesImageBind: BindingAdapter.BindingViewHolder.() -> Unit =
    {
        val model = getModel<String>()
        val binding = getBinding<ItemUserImageMultipleBinding>()
        binding.ivImage.load(model)
    }
