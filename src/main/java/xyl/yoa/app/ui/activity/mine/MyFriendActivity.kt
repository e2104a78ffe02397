/*
 * Shows the friends list by placing a new ContactFriendsFragment in the onef container; the screen
 * has no other content.
 */
package xyl.yoa.app.ui.activity.mine

import com.lalifa.base.BaseActivity
import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivityMyFriendsBinding
import xyl.yoa.app.ui.fragment.ContactFriendsFragment

class MyFriendActivity : BaseActivity<ActivityMyFriendsBinding>() {
    override fun getViewBinding(): ActivityMyFriendsBinding {
        return ActivityMyFriendsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Allowing state loss lets the commit go through even after the state is saved, although
        // the change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.onef, ContactFriendsFragment.newInstance())
            .commitAllowingStateLoss()
    }
}
