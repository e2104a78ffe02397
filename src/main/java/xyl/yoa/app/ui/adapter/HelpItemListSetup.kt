/*
 * Configures the inner list of help entries, where each row's checked flag decides whether it is
 * expanded: checked shows the answer text under an up arrow, and unchecked hides it under a down
 * arrow.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.Children
import xyl.yoa.app.databinding.ItemHelpChildBinding

val HelpItemListSetup: BindingAdapter.(RecyclerView) -> Unit = setup@{
    addType<Children>(R.layout.item_help_child)
    // Multiple selection, so several entries can be open at once.
    singleMode = false
    onBind {
        val itemListChild = getModel<Children>()
        val binding = getBinding<ItemHelpChildBinding>()
        binding.tvTitle.text = itemListChild.helpIssue
        binding.tvContent.text = itemListChild.issueInfo
        if (itemListChild.checked) {
            binding.ivArrow.setImageResource(R.mipmap.ic_help_arrow_up)
            binding.tvContent.visible()
        } else {
            binding.ivArrow.setImageResource(R.mipmap.ic_help_arrow_down)
            // gone removes the answer from layout, so the row shrinks.
            binding.tvContent.gone()
        }
        this@setup.onChecked { position, checked, allChecked ->
        }
    }
}
