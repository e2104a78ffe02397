/*
 * Hosts a two-tab pager of visit-list fragments.
 */
package xyl.yoa.app.ui.activity.mine

import com.lalifa.base.BaseActivity
import com.lalifa.extension.fragmentAdapter
import xyl.yoa.app.databinding.ActivityLookedMeBinding
import xyl.yoa.app.ui.fragment.LookedFragment
import xyl.yoa.app.ui.fragment.LookedMeFragment

class LookedMeActivity : BaseActivity<ActivityLookedMeBinding>() {

    override fun getViewBinding(): ActivityLookedMeBinding =
        ActivityLookedMeBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            // Titles and fragments pair up by position, so the add order must match the title
            // order.
            viewPager.fragmentAdapter(
                supportFragmentManager,
                arrayListOf("谁看过我", "我看过的")
            ) {
                add(LookedMeFragment.newInstance())
                add(LookedFragment.newInstance())
            }
            tabLayout.setViewPager(viewPager)
            // Index 1 opens on the second tab, 我看过的, once setViewPager has linked the tab strip.
            viewPager.currentItem = 1
        }
    }
}
