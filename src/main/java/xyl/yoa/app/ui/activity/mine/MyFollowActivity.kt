/*
 * Shows the follow list by placing a new ContactFollowFragment in the onef container; the screen
 * has no other content.
 */
package xyl.yoa.app.ui.activity.mine

import com.lalifa.base.BaseActivity
import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivityMyFollowBinding
import xyl.yoa.app.ui.fragment.ContactFollowFragment

class MyFollowActivity : BaseActivity<ActivityMyFollowBinding>() {
    override fun getViewBinding(): ActivityMyFollowBinding {
        return ActivityMyFollowBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Allowing state loss lets the commit go through even after the state is saved, although
        // the change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.onef, ContactFollowFragment.newInstance())
            .commitAllowingStateLoss()
    }
}
