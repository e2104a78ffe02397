/*
 * Shows a searchable, paged list of chat text history with one user. The getData extension loads
 * the current page for the current keyword into the refresh layout. Refresh resets the page to 1,
 * load more advances it, and a change to the search text stores the keyword and requests a
 * refresh.
 */
package xyl.yoa.app.ui.activity.contact

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.hjq.widget.view.afterTextChanged
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import xyl.yoa.app.api.getChatTextList
import xyl.yoa.app.databinding.ActivityChatMessageHistoryBinding
import xyl.yoa.app.ui.adapter.chatHistoryList

class ChatMessageHistoryActivity : BaseActivity<ActivityChatMessageHistoryBinding>() {

    private var currentPage = 1

    private var keyWord = ""

    var userId = ""

    override fun getViewBinding(): ActivityChatMessageHistoryBinding {
        return  ActivityChatMessageHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // This has to run before the first getData call below, because getData reads userId.
        userId = getIntentString("USER_ID")
        binding.apply {
            included.recyclerView.chatHistoryList()
            included.refreshLayout.getData()
            included.refreshLayout.onRefresh {
                currentPage = 1
                getData()
            }
            included.refreshLayout.onLoadMore {
                currentPage += 1
                getData()
            }
            etSearch.afterTextChanged {
                keyWord = it
                included.refreshLayout.refresh()
            }
        }
    }

    fun PageRefreshLayout.getData() {
        scopeNetLife {
            val bean = getChatTextList(userId = userId, keyWord = keyWord, pageNo = currentPage)
            addData(bean.data)
        }.finally {
            // A failed load rolls the page back. For example, if page 3 fails, currentPage returns
            // to 2, so the next load more asks for 3 again. Page 1 is never lowered. Both finish
            // calls run because either a refresh or a load more may be pending.
            if (it != null && currentPage > 1) currentPage -= 1
            binding.included.refreshLayout.finishRefresh()
            binding.included.refreshLayout.finishLoadMore()
        }
    }

    override fun onClick() {
        binding.apply {
            tvCancel.onClick {
                finish()
            }
        }
    }
}
