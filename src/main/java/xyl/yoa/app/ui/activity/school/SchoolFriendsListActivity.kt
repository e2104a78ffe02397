/*
 * Shows the school friends list layout with no setup of its own.
 */
package xyl.yoa.app.ui.activity.school

import com.lalifa.base.BaseActivity
import xyl.yoa.app.databinding.ActivitySchoolFriendsListBinding

class SchoolFriendsListActivity : BaseActivity<ActivitySchoolFriendsListBinding>() {

    override fun getViewBinding(): ActivitySchoolFriendsListBinding {
        return ActivitySchoolFriendsListBinding.inflate(layoutInflater)
    }

    /**
     * Left empty, so the screen shows only what its layout declares.
     */
    override fun initView() {
    }

}
