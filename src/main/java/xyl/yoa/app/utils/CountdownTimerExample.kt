/*
 * Starts a new Android CountDownTimer on each call for the given duration and interval, printing
 * the remaining whole seconds on each tick and a message at the end.
 */
package xyl.yoa.app.utils

import android.os.CountDownTimer
import android.widget.TextView

class CountdownTimerExample(var text: TextView,var format: String) {
    //倒计时
    fun startCountdown(milliseconds: Long, interval: Long = 1000,callBack:(Long)->Unit = {}) {
        val countdownTimer = object : CountDownTimer(milliseconds, interval) {
            // Integer division truncates, so 2999 ms prints 2 seconds.
            override fun onTick(millisUntilFinished: Long) {
                // 倒计时过程中执行的操作
                println("Remaining Time: ${millisUntilFinished / 1000} seconds")
            }

            override fun onFinish() {
                // 倒计时结束时执行的操作
                println("Countdown Finished")
            }
        }

        countdownTimer.start()
    }


}
