/*
 * Shows gift records in two pager tabs, received and sent, each a GiftRecordFragment, along with a
 * fee-rate note fetched once during setup. A title button switches between manage and exit-manage
 * labels and sends true or false under the "liwujilu" event tag. Any page change resets the button
 * and sends false. indexTabLayout follows the selected position from both the tab listener and the
 * pager listener.
 */
package xyl.yoa.app.ui.activity.mine

import android.util.Log
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lalifa.base.BaseActivity
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.onClick
import androidx.viewpager.widget.ViewPager
import xyl.yoa.app.api.giftPalPlats
import xyl.yoa.app.databinding.ActivityGiftRecordBinding
import xyl.yoa.app.ui.fragment.GiftRecordFragment
import java.math.BigDecimal
import java.math.RoundingMode

class GiftRecordActivity : BaseActivity<ActivityGiftRecordBinding>() {
    var indexTabLayout = 0

    override fun getViewBinding(): ActivityGiftRecordBinding {
        return ActivityGiftRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val binding = this.binding
        binding.viewPager.fragmentAdapter(supportFragmentManager, arrayListOf("收到", "送出")) {
            add(GiftRecordFragment.newInstance(0))
            add(GiftRecordFragment.newInstance(1))
        }
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.title.rightTitleOneView.text = "管理"
        binding.title.rightTitleOneView.onClick {
            // The button's own text holds the manage state, so this label check decides whether to
            // enter manage mode (send true) or leave it (send false).
            if (binding.title.rightTitleOneView.text == "管理") {
                binding.title.rightTitleOneView.text = "退出管理"
                sendEvent(true,"liwujilu")
            } else {
                binding.title.rightTitleOneView.text = "管理"
                sendEvent(false,"liwujilu")
            }
        }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                indexTabLayout = position
            }

            override fun onTabReselect(position: Int) {
            }
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // A page change always ends manage mode by resetting the label and sending false, so
            // the title and the event listeners agree again.
            override fun onPageSelected(position: Int) {
                indexTabLayout = position
                binding.title.rightTitleOneView.text = "管理"
                sendEvent(false,"liwujilu")
            }
        })

        scopeNetLife {
            // If data is null, the description is left unchanged. Example: restGold 0.12345 gives
            // 87.655, which RoundingMode.DOWN cuts to 87.65%.
            giftPalPlats().data?.let {
                Log.e("OKPRFL_","____________￥￥${it.restGold}")
                // Fee rate in percent: (1 - restGold) * 100
                binding.tvDesc.text = "礼物手续费费率为${(BigDecimal.valueOf(1).subtract(it.restGold)).multiply(
                    BigDecimal.valueOf(100)
                ).setScale(2,RoundingMode.DOWN)}%"
            }
        }
    }

}
