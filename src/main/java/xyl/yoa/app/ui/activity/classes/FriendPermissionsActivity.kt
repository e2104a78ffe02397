/*
 * Friend permissions screen: it only inflates its layout and sets nothing up in initView.
 */
package xyl.yoa.app.ui.activity.classes

import com.lalifa.base.BaseActivity

import xyl.yoa.app.databinding.ActivityFriendPermissionsBinding

//好友权限设置
class FriendPermissionsActivity : BaseActivity<ActivityFriendPermissionsBinding>() {

    override fun getViewBinding() = ActivityFriendPermissionsBinding.inflate(layoutInflater)

    override fun initView() {
    }
}
