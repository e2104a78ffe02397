/*
 * Shows the system message detail layout. initView does nothing further, so the screen shows only
 * what the inflated layout itself defines.
 */
package xyl.yoa.app.ui.activity.contact

import com.lalifa.base.BaseActivity
import xyl.yoa.app.databinding.ActivitySystemMessageDetailBinding

class SystemMessageDetailActivity: BaseActivity<ActivitySystemMessageDetailBinding>(){
    override fun getViewBinding(): ActivitySystemMessageDetailBinding {
        return ActivitySystemMessageDetailBinding.inflate(layoutInflater);
    }

    override fun initView() {

    }

}
