/*
 * Shows a timed advert screen before the main screen. initView copies notification extras into
 * fields, fetches a banner and loads its first image, then starts a five-second countdown. When
 * the countdown finishes, it opens MainActivity with the same extras and closes this screen.
 * Tapping the skip text takes the same exit early after cancelling the countdown, and onDestroy
 * cancels any timer still pending.
 */
package xyl.yoa.app.ui

import android.os.CountDownTimer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import xyl.yoa.app.api.getBanner
import xyl.yoa.app.databinding.ActivityAdvertBinding

class AdvertActivity : BaseActivity<ActivityAdvertBinding>() {
    var countDownTimer: CountDownTimer? = null

    private var openNotification: Boolean = false
    private var classIdNotification: String? = ""
    private var msgTypeNotification: String? = ""
    private var bodyNotification: String? = ""
    private var ClassNameNotification: String? = ""

    override fun getViewBinding() = ActivityAdvertBinding.inflate(layoutInflater)

    override fun initView() {
        // Kept in fields so both exits, timer finish and skip tap, forward the same values under
        // the same keys.
        classIdNotification = getIntentString("classIdNotification")
        msgTypeNotification = getIntentString("msgTypeNotification")
        bodyNotification = getIntentString("bodyNotification")
        ClassNameNotification = getIntentString("ClassNameNotification")
        openNotification =
            getIntentBoolean("openNotification", false)
        // The request is tied to this activity's lifecycle and runs alongside the countdown, so
        // the timer can finish before the image arrives.
        scopeNetLife {
            val banner = getBanner(1, "")
            RequestOptions()
                .transform(RoundedCorners(1))
                .let { option ->
                    Glide.with(this@AdvertActivity)
                        .load(banner.data!![0].slideshowImg)
                        .apply(option)
                        .into(binding.ivImage)
                }
        }
        countDownTimer = object : CountDownTimer(5L * 1000, 1000) { //总共5秒, 间隔1秒
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds, e.g. 3999 ms shows 3.
                binding.tvJump.text = "跳过${millisUntilFinished / 1000}秒"
            }

            override fun onFinish() {
                start<MainActivity> {
                    putExtra("classIdNotification", classIdNotification)
                    putExtra("msgTypeNotification", msgTypeNotification)
                    putExtra("bodyNotification", bodyNotification)
                    putExtra("ClassNameNotification", ClassNameNotification)
                    putExtra("openNotification", openNotification)
                }
                finish()
            }
        }.start()
    }

    override fun onClick() {
        binding.tvJump.onClick {
            // Cancelling keeps onFinish from firing later and starting MainActivity a second time.
            countDownTimer?.apply {
                cancel()
                countDownTimer = null
            }
            start<MainActivity> {
                putExtra("classIdNotification", classIdNotification)
                putExtra("msgTypeNotification", msgTypeNotification)
                putExtra("bodyNotification", bodyNotification)
                putExtra("ClassNameNotification", ClassNameNotification)
                putExtra("openNotification", openNotification)
            }
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no tick or finish touches the binding or starts
        // MainActivity after this screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
