/*
 * Invokes callback once when an absolute end time is reached. Remaining time is fixed at
 * construction, not at start(), and each Timer run subtracts interval without reading the clock
 * again; callbacks from these runs execute on the Timer's thread.
 */
package xyl.yoa.app.utils

import java.util.Timer
import java.util.TimerTask

class CountdownTimer(private val endTime: Long,val callback: () -> Unit) {
    private lateinit var timer: Timer
    /**
     * Example: an endTime 3500 ms ahead gives 3500; runs at 0, 1, 2 and 3 s leave 2500, 1500, 500
     * and -500, so callback fires about 3 s after start().
     */
    private var timeLeft: Long = endTime - System.currentTimeMillis()
    private var interval: Long = 1000
    // 开始计时器
    fun start() {
        if (timeLeft <= 0) {
            onCountdownFinished()
            return
        }

        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                timeLeft -= interval
                if (timeLeft <= 0) {
                    timer.cancel()
                    onCountdownFinished()
                } else {
                    onTick(timeLeft)
                }
            }
        }, 0, interval)
    }

    // 取消计时器
    fun cancel() {
        // Does nothing if start() has not created the timer.
        if (::timer.isInitialized) timer.cancel()
    }

    // 倒计时结束时调用的回调函数
    fun onCountdownFinished() {
        callback.invoke()
    }

    // 计时器触发时调用的回调函数
    fun onTick(millisUntilFinished: Long) {

    }
}
