/*
 * Only inflates its layout through view binding; initView is empty, so the screen adds no requests
 * or click handlers of its own.
 */
package xyl.yoa.app.ui.activity.mine

import com.lalifa.base.BaseActivity
import xyl.yoa.app.databinding.ActivityCancelAccountBinding

/**
 * 注销账号
 */
class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {
    override fun getViewBinding(): ActivityCancelAccountBinding {
        return ActivityCancelAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

}
