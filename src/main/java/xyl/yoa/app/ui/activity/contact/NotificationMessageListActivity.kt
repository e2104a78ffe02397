/*
 * Shows the contact notification list, filled with five empty-string rows. Tapping any row's
 * item_parent view opens SystemMessageDetailActivity without passing any extras, so every row
 * leads to the same screen.
 */
package xyl.yoa.app.ui.activity.contact

import android.content.Intent
import com.lalifa.base.BaseActivity
import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivityNotificationMessageListBinding
import xyl.yoa.app.ui.adapter.contactNotificationMessageList

class NotificationMessageListActivity: BaseActivity<ActivityNotificationMessageListBinding>() {

    override fun getViewBinding(): ActivityNotificationMessageListBinding {
        return ActivityNotificationMessageListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            recyclerView.contactNotificationMessageList().apply {
                models = arrayListOf("", "", "", "", "")
                onFastClick(R.id.item_parent) {
                    startActivity(Intent(this@NotificationMessageListActivity,SystemMessageDetailActivity::class.java))
                }
            }
        }
    }
}
