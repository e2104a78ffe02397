/*
 * Shows a wallet screen with three paged WalletFragment lists under tabs and two balances. The
 * balances are re-read from getUserInfo each time the screen resumes. Buttons open the withdraw,
 * recharge and exchange screens, or a web page with the service agreement.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.ActivityWalletBinding
import xyl.yoa.app.ui.fragment.WalletFragment

class WalletActivity : BaseActivity<ActivityWalletBinding>() {
    override fun getViewBinding(): ActivityWalletBinding =
        ActivityWalletBinding.inflate(layoutInflater)

    override fun initView() {
        // Titles pair with the fragments below by position, so the first title goes with
        // newInstance(0).
        binding.viewPager.fragmentAdapter(
            supportFragmentManager, arrayListOf(
                "全部",
                "收入明细",
                "支出明细"
            )
        ) {
            add(WalletFragment.newInstance(0))
            add(WalletFragment.newInstance(1))
            add(WalletFragment.newInstance(2))
        }
        // Bound after the adapter is set so the tabs read the pager's pages.
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a recharge, withdraw or exchange screen shows
        // fresh balances.
        scopeNetLife {
            val getUserInfo = getUserInfo()
            // When data is null, both TextViews get null text and show nothing.
            binding.tvGoldNumber.text = getUserInfo.data?.gameWellet
            binding.tvBalanceNumber.text = getUserInfo.data?.userWallet
        }
    }

    override fun onClick() {
        binding.tvGetMoney.onClick {
            startActivity(Intent(this, GetMoneyActivity::class.java))
        }
        binding.tvRecharge.onClick {
            startActivity(Intent(this, WalletRechargeActivity::class.java))
        }
        binding.tvExchange.onClick {
            startActivity(Intent(this, WalletExchangeActivity::class.java))
        }
        binding.tvAgreement.onClick {
            // WebActivityNew receives the page title and address through the "title" and "url"
            // extras.
            start(WebActivityNew::class.java) {
                putExtra("title", "钱包支付用户服务协议")
                putExtra("url", "https://wallet-app.example/%E9%92%B1%E5%8C%85%E6%94%AF%E4%BB%98%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html")
            }
        }
    }
}
