/*
 * Registers the item_mine_looked layout for LookRecordData items and fills each row from its
 * model: avatar, name, ID and last-visit time.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.getFormatTime
import com.lalifa.extension.load
import xyl.yoa.app.R
import xyl.yoa.app.api.LookRecordData
import xyl.yoa.app.databinding.ItemMineLookedBinding

internal object MineLookedSetup :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Registers the row layout for LookRecordData, so models of that type are shown with
        // item_mine_looked.
        setup.addType<LookRecordData>(R.layout.item_mine_looked)
        setup.onBind {
            val model = getModel<LookRecordData>()
            val binding = getBinding<ItemMineLookedBinding>()

            binding.ivAvatar.load(model.friendUserImg)
            binding.tvUserName.text = model.friendUserName
            binding.tvId.text = "ID:${model.friendUserId}"
            // The raw setTime is passed through getFormatTime and then prefixed with a label.
            binding.tvTime.text = "最近访问:${model.setTime.getFormatTime()}"

        }
    }

}
