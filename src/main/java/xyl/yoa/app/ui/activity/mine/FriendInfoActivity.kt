/*
 * Shows another user's profile, fetched with the id passed in the intent, and offers a button to
 * add them as a friend. initView stores the id, then requests the profile in a lifecycle-scoped
 * coroutine and fills in the name, avatar and id. onClick sends that same stored id to the
 * add-friend screen.
 */
package xyl.yoa.app.ui.activity.mine

import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.databinding.ActivityFriendInfoBinding
import xyl.yoa.app.ext.jumpToAddFriendActivity
import xyl.yoa.app.utils.UserManager

/**
 * 个人信息
 */
class FriendInfoActivity : BaseActivity<ActivityFriendInfoBinding>() {
    override fun getViewBinding(): ActivityFriendInfoBinding = ActivityFriendInfoBinding.inflate(layoutInflater)
    var userId = ""
    override fun initView() {
        // Both the profile request and the add button use this id.
        userId = getIntentString("USER_ID")
        binding.apply {
            scopeNetLife {
                val result = getfriendInfo(userId)
                tvUserName.text = result.data?.sysUser?.nickName
                ivAvatar.load(result.data?.sysUser?.avatar)
                // A profile with userId 187 is shown as ID：1, and every other id is shown as it
                // is.
                if (result.data?.sysUser?.userId == 187) tvUserId.text = "ID：1"
                else tvUserId.text = "ID：${result.data?.sysUser?.userId}"
                val bean = UserManager.get()

                // Hides the add button for the logged-in user's own profile. If the stored user
                // and the fetched profile are both missing, the two nulls match and it is hidden
                // too.
                if (bean?.userId == result.data?.sysUser?.userId) tvAdd.gone()
                else {
                    // For other users, the button is shown unless identityType is "02".
                    if (result.data?.identityType == "02") tvAdd.gone()
                    else tvAdd.visible()
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            tvAdd.onClick {
                // Passes the id taken from the intent, not the one returned by the request.
                jumpToAddFriendActivity(userId)
            }
        }
    }
}
