/*
 * Shows a risk-warning screen with a four-second countdown view. Tapping the countdown opens
 * CancelAccountActivity. Tapping the agreement text opens WebActivityNew with a page title and
 * address.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.databinding.ActivityRiskWarningBinding

class RiskWarningActivity : BaseActivity<ActivityRiskWarningBinding>() {
    override fun getViewBinding() = ActivityRiskWarningBinding.inflate(layoutInflater)

    override fun initView() {
        // 设置倒计时总时长
        binding.cvCountdown.setTotalTime(4)
        // 开始倒计时
        binding.cvCountdown.start()
        binding.cvCountdown.onClick {
            startActivity(Intent(this, CancelAccountActivity::class.java))
        }
        binding.tvAgreement.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title", "账号注销协议")
                // The address is passed percent-encoded, exactly as written, under the extra named
                // "url".
                putExtra("url", "https://agreements.example/%E8%B4%A6%E6%88%B7%E6%B3%A8%E9%94%80%E5%8D%8F%E8%AE%AE.html")
            }
        }
    }




}
