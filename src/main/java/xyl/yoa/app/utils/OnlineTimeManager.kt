/*
 * Tracks each user's foreground time per day against a five-minute cap and stores it in
 * SharedPreferences. appDidBecomeActive stamps a session start, then starts a 10-second save timer
 * and a one-shot countdown. appWillResignActive stops both timers and adds the open session to the
 * daily total. When the total reaches the cap, showUsageLimitAlert stops the timers and fetches
 * user info, sending the "xianzhi_one_time" event only for a birthday under 18 years old. The
 * tracking methods dereference preferences with !!, so getInstance must first run while a user
 * with a phone number is known.
 */
package xyl.yoa.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import xyl.yoa.app.api.getUserInfo

class OnlineTimeManagerKt private constructor() {

    /**
     * The cap is in seconds, 300, and is compared with the stored dailyUsageKey total.
     */
    private val maxDailyUsage = 5*60L // 5 分钟，单位：秒
    private var timer: Timer? = null
    private var countdownTimer: Timer? = null

    companion object {
        private var sharedInstance: OnlineTimeManagerKt? = null
        private var preferences: SharedPreferences? = null
        fun getInstance(): OnlineTimeManagerKt {
            if (sharedInstance == null) {
                sharedInstance = OnlineTimeManagerKt()
            }
            // 初始化 SharedPreferences
            if(UserManager.get()!=null&&UserManager.get()!!.phonenumber!=null){
                // The preferences file is keyed by phone number and reassigned on every
                // getInstance call, so the shared instance follows the current user; with no user,
                // the previous value is kept.
                preferences =
                    Utils.getApp().getSharedPreferences("OnlineTimePrefs_"+UserManager.get()!!.phonenumber, Context.MODE_PRIVATE)
            }
            return sharedInstance!!
        }
    }

    // MARK: - Public

    fun appDidBecomeActive() {
        resetIfNewDay()

        val currentTime = System.currentTimeMillis() / 1000 // 当前时间戳（秒）
        // sessionStartTime is 0 after a day reset or on first use, so sessionStartTime1 marks the
        // day's first activation; it is read only for logging.
        if (preferences!!.getLong("sessionStartTime", 0) == 0L) {
            preferences!!.edit().putLong("sessionStartTime1", currentTime).apply()
        }
        // Overwriting the stamp makes saveUsageTime count from this activation, excluding time
        // spent in the background.
        preferences!!.edit().putLong("sessionStartTime", currentTime).apply()

        if (isUsageExceeded()) {
            showUsageLimitAlert()
        } else {
            startTimer()
            startCountdown()
        }
    }

    fun appWillResignActive() {
        // Stopping first halts further ticks, and the save then adds the final partial interval.
        stopTimer()
        saveUsageTime()
    }

    fun isUsageExceeded(): Boolean {
        val dailyUsage = getDailyUsageTime()
        return dailyUsage >= maxDailyUsage
    }

    fun remainingTime(): Long {
        val dailyUsage = getDailyUsageTime()
        return maxOf(0L, maxDailyUsage - dailyUsage)
    }

    // MARK: - Private

    private fun startTimer() {
        timer?.cancel()
        timer = Timer().apply {
            // Each tick adds the seconds since the last stamp and moves the stamp forward; e.g.
            // ticks at 0, 10 and 20 s add 0, 10 and 10. TimerTask runs off the main thread.
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    saveUsageTime()
                    if (isUsageExceeded()) {
                        showUsageLimitAlert()
                    }
                }
            }, 0, 10000) // 每 10 秒保存一次
        }
    }

    private fun startCountdown() {
        // With 180 s already used, this schedules the alert after 120000 ms; when nothing remains,
        // no countdown is set.
        val remaining = remainingTime()
        countdownTimer?.cancel()
        if (remaining > 0) {
            countdownTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        showUsageLimitAlert()
                    }
                }, remaining * 1000)
            }
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun saveUsageTime() {
        val currentTime = System.currentTimeMillis() / 1000
        val sessionStart = preferences!!.getLong("sessionStartTime", 0)
        // Because sessionStartTime is reset to currentTime below, successive calls never count the
        // same seconds twice.
        val usage = currentTime - sessionStart
        val oldUsage = getDailyUsageTime()
        val newUsage = oldUsage + usage

        preferences!!.edit().putLong("dailyUsageKey", newUsage).apply()
        preferences!!.edit().putLong("lastActiveKey", currentTime).apply()
        preferences!!.edit().putLong("sessionStartTime", currentTime).apply()

        val opDate = preferences!!.getLong("sessionStartTime1", 0)
        val j: Long = opDate * 1000
        val date = Date(j)
        Log.e("OKPRFL_", "---使用多少--" + (Date().time / 1000 - date.time / 1000))
    }

    private fun getDailyUsageTime(): Long {
        return preferences!!.getLong("dailyUsageKey", 0)
    }

    private fun resetIfNewDay() {
        val lastActive = preferences!!.getLong("lastActiveKey", 0)
        val lastActiveDate = Date(lastActive * 1000)
        val today = Date()

        // Only DAY_OF_YEAR is compared and the year is ignored; a lastActive of 0 maps to the
        // epoch date.
        val todayDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val lastActiveDay = Calendar.getInstance().apply { time = lastActiveDate }.get(Calendar.DAY_OF_YEAR)

        if (todayDay != lastActiveDay) {
            // Zeroing sessionStartTime lets appDidBecomeActive record a fresh sessionStartTime1
            // for the new day.
            preferences!!.edit().putLong("dailyUsageKey", 0).apply()
            preferences!!.edit().putLong("lastActiveKey", today.time / 1000).apply()
            preferences!!.edit().putLong("sessionStartTime", 0).apply()

            Log.e("OKPRFL_", "🌟 新的一天，重置使用时长")
        }
    }

    private fun showUsageLimitAlert() {
        // A timer firing after midnight resets the total here, so the else branch restarts
        // tracking through appDidBecomeActive instead of blocking.
        resetIfNewDay()
        if (isUsageExceeded()) {
            val opDate = preferences!!.getLong("sessionStartTime1", 0)
            val j: Long = opDate * 1000
            val date = Date(j)
            val date1 = Date()
            val diff = date1.time / 1000 - date.time / 1000
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val stringStar = simpleDateFormat.format(date)
            val stringEnd = simpleDateFormat.format(date1)
            Log.e("OKPRFL_", "⛔ 不能再玩了，今日在线时间已达上限")
            Log.e("OKPRFL_", "开始时间: $stringStar")
            Log.e("OKPRFL_", "结束时间: $stringEnd")
            Log.e("OKPRFL_", "总时长: ${diff}秒")
            stopTimer()
            getUserInfoData()
        } else {
            Log.e("OKPRFL_", "✅ 新的一天，重新开始计时")
            appDidBecomeActive()
        }
    }

    private fun getUserInfoData() {
        // scopeNet runs the request in a coroutine; responses whose code is not 200 trigger
        // nothing.
        scopeNet {
            val response = (getUserInfo())
            if (response.code == 200) {
                // The age check uses isAdult1, which accounts for month and day, not isAdult.
                val adult = isAdult1(response.data!!.birthTime)
                Log.e("OKPRFL_", "12121212121***********" + adult)
                if (!adult) {
                    Log.e("OKPRFL_", "12121212121***********")
                    // The event carries an empty string payload and is identified only by its tag.
                    sendEvent("", tag = "xianzhi_one_time")
                }
            }
        }
    }

    fun isAdult(birthTime: String): Boolean {
        // An empty birth string counts as adult without parsing.
        if(birthTime.isEmpty()){
            return  true
        }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Date.year is years since 1900, so only the year difference is used: a birth year 18
        // below the current year passes even before the birthday.
        val birthDate: Date = dateFormat.parse(birthTime)
        Log.e("OKPRFL_", "1111111111*********" + birthDate.year)
        // 当前日期
        val birthday: Calendar = Calendar.getInstance()
        Log.e("OKPRFL_", "1111111111*********" + birthday.get(Calendar.YEAR))

        // 计算年龄（Date.year 从 1900 起算）
        val age: Int = birthday.get(Calendar.YEAR) - (birthDate.year + 1900)
        // 判断年龄是否大于等于18岁
        return age >= 18
    }

    fun isAdult1(birthday: String): Boolean {
        // The pattern expects "yyyy-MM-dd"; SimpleDateFormat.parse throws ParseException on text
        // it cannot parse.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val birthdayDate = sdf.parse(birthday)

        // 将出生日期转换为 Calendar 对象
        val calendar = Calendar.getInstance()
        calendar.time = birthdayDate

        // 获取当前日期
        val today = Calendar.getInstance()

        // 计算年龄
        var age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)

        // 检查今年生日是否已过，若没过则减去 1 岁
        if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))) {
            // E.g. a year difference of 18 with today one day before the birthday's month and day
            // gives 17, so the result is false.
            age--
        }

        // 判断是否成年（18岁）
        return age >= 18
    }
}
