/*
 * Screen that only inflates its layout binding, and initView adds no behavior, so everything it
 * shows comes from the layout itself.
 */
package xyl.yoa.app.ui.activity.mine

import com.lalifa.base.BaseActivity
import xyl.yoa.app.databinding.ActivityUserLevelExplainBinding

class UserLevelExplainActivity : BaseActivity<ActivityUserLevelExplainBinding>() {

    override fun getViewBinding(): ActivityUserLevelExplainBinding {
       return ActivityUserLevelExplainBinding.inflate(layoutInflater)
    }


    override fun initView() {

    }

}
