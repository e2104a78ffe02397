/*
 * Binds a picture slot: the add placeholder shows only the add icon, and a picked picture shows
 * the remove icon and its file.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.loadFile
import com.lalifa.extension.visible
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.databinding.ItemTipOffPicBinding

val PicListOnBind: BindingAdapter.BindingViewHolder.() -> Unit = {
    val m = getModel<TipOffPicData>()
    val binding = getBinding<ItemTipOffPicBinding>()
    binding.run {
        if (m.isAdd) {
            ivAdd.visible()
            ivRemove.gone()
            // Clearing the drawable keeps a reused holder from showing an earlier picture.
            ivPic.setImageDrawable(null)
        } else {
            ivRemove.visible()
            ivAdd.gone()
            ivPic.loadFile(m.path)
        }
    }
}
