package xyl.yoa.app.ui.activity.set

import android.content.Intent
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import xyl.yoa.app.databinding.ActivityFriendAuthBinding

/**
 * Friend permission settings screen with two entries: the only-chat friends list, which gets the
 * title "仅聊天" through the TITLE extra, and UpdateAuthActivity, which gets no extras.
 */
class FriendAuthActivity : BaseActivity<ActivityFriendAuthBinding>() {
    override fun getViewBinding(): ActivityFriendAuthBinding {
        return ActivityFriendAuthBinding.inflate(layoutInflater)
    }
    override fun initView() {
        binding.tvOnlyChat.onClick {
            startActivity(Intent(this,OnlyChatFriendsActivity::class.java).putExtra("TITLE","仅聊天"))
        }
        binding.tvUpdate.onClick {
            startActivity(Intent(this,UpdateAuthActivity::class.java))
        }

    }
}
