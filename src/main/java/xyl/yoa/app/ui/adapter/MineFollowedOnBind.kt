/*
 * Binds one row of a followed-users list from a FriendsData model and lets the user toggle the
 * follow state from that row. The row has two display states, chosen by whether identityType is
 * "02". Tapping the button calls redactUserShip, and only a response code of 200 changes anything.
 * On success the model's identityType is rewritten and the button text and remove-button
 * visibility are updated in place, so a later rebind of the same model shows the new state.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.api.redactUserShip
import xyl.yoa.app.databinding.ItemMineFollowedBinding
import xyl.yoa.app.ext.showClearConfirmDialog

internal class MineFollowedOnBind(private val recyclerView: RecyclerView) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<FriendsData>()
        val binding = holder.getBinding<ItemMineFollowedBinding>()

        binding.ivAvatar.load(model.avatar)
        binding.tvUserName.text = model.nickName
        binding.tvId.text = "ID:${model.userId}"
        binding.tvTime.text = model.setTime
        // Only the exact value "02" gives the mutual state with the remove button hidden; any
        // other value, null included, shows the follow-back text and the remove button.
        if (model.identityType == "02") {
            binding.tvFollowBack.text = "相互关注"
            binding.tvRemove.gone()
        } else {
            binding.tvFollowBack.text = "回关"
            binding.tvRemove.visible()
        }
        // The listener is set again on every bind, so a recycled holder always acts on the model
        // and binding it currently shows.
        binding.tvFollowBack.onClick {
            scopeNet {
                if (model.identityType == "02") {
                    // Unfollow only after the user confirms
                    (holder.context as Activity).showClearConfirmDialog("确定取消关注吗？") {
                        // The dialog callback runs after the outer scopeNet block has finished, so
                        // the request is launched in a new scope tied to recyclerView.
                        recyclerView.scopeNetLife {
                            val baseResponse = redactUserShip(model.friendId, "2")
                            if (baseResponse.code == 200) {
                                // Same update as the follow branch below, in reverse; if the code
                                // is not 200, model and views stay unchanged.
                                model.identityType = "01"
                                binding.tvFollowBack.text = "回关"
                                binding.tvRemove.visible()
                            }
                        }
                    }
                } else {
                    // Unlike unfollowing, following sends its request at once, with no
                    // confirmation.
                    val baseResponse = redactUserShip(model.friendId, "1")
                    if (baseResponse.code == 200) {
                        model.identityType = "02"
                        binding.tvFollowBack.text = "相互关注"
                        binding.tvRemove.gone()
                    }
                }

            }
        }
    }

}
