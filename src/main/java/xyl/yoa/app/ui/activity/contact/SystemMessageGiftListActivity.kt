/*
 * Shows the system gift messages whose type arrives in the launching Intent under "MESSAGE_TYPE",
 * loaded once from getMsgList when the screen opens. Tapping a row's detail view opens
 * GiftRecordActivity. initView must store type before calling getMessage, because the request
 * reads it.
 */
package xyl.yoa.app.ui.activity.contact

import android.content.Intent

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString

import xyl.yoa.app.R
import xyl.yoa.app.api.getMsgList
import xyl.yoa.app.databinding.ActivitySystemMessageListGiftBinding
import xyl.yoa.app.ui.activity.mine.GiftRecordActivity
import xyl.yoa.app.ui.adapter.contactSystemMessageGiftList

class SystemMessageGiftListActivity : BaseActivity<ActivitySystemMessageListGiftBinding>() {
    var type: String = ""
    override fun getViewBinding(): ActivitySystemMessageListGiftBinding =
        ActivitySystemMessageListGiftBinding.inflate(layoutInflater)

    override fun initView() {
        type = getIntentString("MESSAGE_TYPE")
        // The click handler is registered only for R.id.tv_detail, so each call here opens the
        // gift record screen without passing anything about the tapped row.
        binding.recyclerView.contactSystemMessageGiftList().onFastClick(R.id.tv_detail) {
            if (it == R.id.tv_detail) {
                startActivity(Intent(this@SystemMessageGiftListActivity, GiftRecordActivity::class.java))
            }
        }
        getMessage()
    }

    private fun getMessage() {
        scopeNetLife {
            val data = getMsgList(type).data
            // The response data replaces the adapter's whole model list, inside a network scope
            // bound to this activity's lifecycle.
            binding.recyclerView.bindingAdapter.models = data
        }
    }
}
