/*
 * Shows two pages, picture ads at position 0 and text ads at position 1, switched by a segmented
 * tab bar or by swiping. The tab listener moves the pager, and the pager's change listener moves
 * the tab, so both stay on the same index. The tab titles must stay in the same order as the
 * fragments.
 */
package xyl.yoa.app.ui.activity.mine

import com.flyco.tablayout.listener.OnTabSelectListener
import com.lalifa.base.BaseActivity
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.pageChangedListener
import xyl.yoa.app.databinding.ActivityAdReleaseBinding

/**
 * 个人中心-广告投放-发布广告：图片广告、文字广告
 */
class AdReleaseActivity : BaseActivity<ActivityAdReleaseBinding>() {
    override fun getViewBinding() = ActivityAdReleaseBinding.inflate(layoutInflater)

    override fun initView() {
        binding.viewpager.fragmentAdapter(supportFragmentManager) {
            add(AdRelease1Fragment.newInstance(0))
            add(AdRelease2Fragment.newInstance(1))
        }
        binding.segmentTabLayout.setTabData(arrayOf("图片广告", "文字广告"))
        binding.segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewpager.currentItem = position
            }

            // Tapping the current tab again does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
        binding.viewpager.pageChangedListener { binding.segmentTabLayout.currentTab = it }
    }
}
