/*
 * Shows the user's new remarks in a pull-to-refresh list and opens a detail screen when a row is
 * tapped. initView wires the adapter and click handler, turns off load-more, loads once, and
 * re-runs getData on each pull. getData fetches the remarks, appends them to the layout, marks
 * them read, and ends the refresh.
 */
package xyl.yoa.app.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.R
import xyl.yoa.app.api.getRemarksNew
import xyl.yoa.app.api.setRemarksReaded
import xyl.yoa.app.api.api.getRemarksNewBean
import xyl.yoa.app.databinding.ActivityDynamicsMsgBinding
import xyl.yoa.app.ui.activity.classes.UserUpdateDetailActivity
import xyl.yoa.app.ui.adapter.DynamicsMsg

class DynamicsMsgActivity : BaseActivity<ActivityDynamicsMsgBinding>() {
    @SuppressLint("ResourceAsColor")
    override fun getViewBinding(): ActivityDynamicsMsgBinding =
        ActivityDynamicsMsgBinding.inflate(layoutInflater)

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun initView() {
        binding.apply {
            val dynamicsMsg = recyclerView.DynamicsMsg()
            dynamicsMsg.onFastClick(R.id.item_parent) {
                // The tapped row's remarkFaUser goes out under the "photoId" key, and finish()
                // closes this list so Back does not return to it.
                val item = dynamicsMsg.getModel<getRemarksNewBean>(position)
                var intent = Intent(this@DynamicsMsgActivity, UserUpdateDetailActivity::class.java)
                intent.putExtra("photoId", item.remarkFaUser)
                startActivity(intent)
                finish()
            }
            // getData fetches everything in one call with no page argument, so there is nothing
            // for load-more to request.
            refreshLayout.setEnableLoadMore(false)
            getData(refreshLayout)
            refreshLayout.onRefresh {
                Log.e("OKPRFL_", "22222222222")
                // Inside onRefresh the receiver is the PageRefreshLayout itself, so this passes
                // the same layout that the first load used.
                getData(this)
            }

        }
    }

    private fun getData(refreshLayout: PageRefreshLayout) {
        Log.e("OKPRFL_", "111111111111111")
        // The coroutine is scoped to refreshLayout, so its work is tied to that view rather than
        // to the activity.
        refreshLayout.scopeNetLife {
            var api = getRemarksNew()
            if (api.code == 200) {
                refreshLayout.addData(api.data)
            }
            // Remarks are marked read even when the code is not 200. finishRefresh comes last, so
            // the spinner stops only after both calls, or when either of them fails.
            setRemarksReaded()
        }.finally {
            refreshLayout.finishRefresh()
        }
    }
}
