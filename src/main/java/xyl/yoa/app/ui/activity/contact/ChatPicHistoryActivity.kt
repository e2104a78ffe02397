/*
 * Shows a user's chat picture records in a paged refresh list and adds a manage mode for selecting
 * them. initView reads the user id from the intent, binds the list adapter and starts the first
 * load. Pull-to-refresh calls the same getData, which appends the fetched records and then ends
 * both the refresh and load-more states. The title's right button flips the adapter's toggle mode,
 * and the toggle callback updates each item's checked flag, the title text and the bottom bar.
 */
package xyl.yoa.app.ui.activity.contact

import android.util.Log
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import xyl.yoa.app.api.ChatPicRecordList
import xyl.yoa.app.api.getLikeChatPicRecordsList
import xyl.yoa.app.databinding.ActivityChatPicHistoryBinding
import xyl.yoa.app.ui.adapter.chatPicHistoryList

/**
 * 原图历史
 */
class ChatPicHistoryActivity : BaseActivity<ActivityChatPicHistoryBinding>() {
    /**
     * Set from the "USER_ID" intent extra in initView before the first getData, so every request
     * depends on that order.
     */
    var userId = ""
    override fun getViewBinding(): ActivityChatPicHistoryBinding {
        return ActivityChatPicHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        userId = getIntentString("USER_ID")
        binding.included.recyclerView.chatPicHistoryList().apply {
            // Each reported position gets checked set to the new mode, so entering manage mode
            // marks the item and leaving it clears the mark.
            onToggle { modelPosition, toggleMode, _ ->
                Log.e("OKPRFL_", "监听切换模式${modelPosition} __${toggleMode} ")
                getModel<ChatPicRecordList>(modelPosition).apply {
                    this.checked = toggleMode
                }
                notifyItemChanged(modelPosition)

                changeListEditable(this)
            }
        }

        getData(binding.included.refreshLayout)

        binding.included.refreshLayout.onRefresh {
            getData(this)
        }

    }

    fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            val res = getLikeChatPicRecordsList(
                userId = userId,
            )
            // The records are appended through addData rather than replacing the current models.
            refreshLayout.addData(res.data)
        }.finally {
            // This runs after success or failure alike, so the refresh and load-more indicators
            // always stop.
            binding.included.refreshLayout.finishRefresh()
            binding.included.refreshLayout.finishLoadMore()
        }

    }

    override fun onClick() {
        binding.apply {
            title.rightTitleOneView.onClick {
                binding.included.recyclerView.bindingAdapter.toggle()

            }

            ivAll.onClick {
                // The image and the text next to it share one selected state, and both flip it the
                // same way.
                ivAll.isSelected = ivAll.isSelected.not()
                setAllChecked(ivAll.isSelected)
            }

            tvAll.onClick {
                ivAll.isSelected = ivAll.isSelected.not()
                setAllChecked(ivAll.isSelected)
            }

        }

    }


    private fun setAllChecked(checked: Boolean) {
        val adapter = binding.included.recyclerView.bindingAdapter
        // Only ChatPicRecordList groups are changed, and every picture in a group's list gets the
        // flag; a null model list leaves nothing to change.
        adapter.models?.filterIsInstance<ChatPicRecordList>()?.forEach { group -> group.list.forEach { it.checked = checked } }
        adapter.notifyDataSetChanged()
    }

    /**
     * 监听
     * @param adapter BindingAdapter
     */
    private fun changeListEditable(adapter: BindingAdapter) {
        val isEditable = adapter.toggleMode
        val selectedItem = adapter.checkedCount
        // While editing, the button reads "取消" to leave the mode, and otherwise it reads "管理".
        binding.title.rightTitleOneView.text = if (isEditable) "取消" else "管理"

        if (isEditable)
            binding.groupBottom.visibility = View.VISIBLE
        else
            binding.groupBottom.visibility = View.GONE
    }

}
