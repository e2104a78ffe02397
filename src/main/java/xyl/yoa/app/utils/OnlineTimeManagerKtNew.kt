/*
 * Enforces a per-user daily online allowance of 3600 seconds, stored in SharedPreferences.
 * getInstance must run first, with a user that has a phone number, because it binds preferences to
 * a file named after that number and every other method dereferences it with !!.
 * appDidBecomeActive refills the allowance on a new day. It then either starts a timer that
 * deducts 2 seconds every 2 seconds or, when nothing remains, fetches user info.
 * appWillResignActive pauses the countdown. When the allowance is spent and isAdult1 returns true,
 * a xianzhi_one_time event is sent.
 */
package xyl.yoa.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNet
import xyl.yoa.app.api.getUserInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * The private constructor makes getInstance the only way to get an instance; the instance holds
 * just the timer, and the counters live in the companion's preferences.
 */
class OnlineTimeManagerKtNew private constructor() {

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    // 每日最大在线时长（秒）
    private val maxDailyUsage = (60 * 60).toLong()


    /**
     * Keeps two keys: startTimeLong, the millis when the current allowance began, and
     * haveTimeLong_miao, the seconds left. A stored start of 0 counts as first use and seeds both
     * keys.
     */
    private fun resetIfNewDay() {
        if (preferences!!.getLong("startTimeLong", 0) == 0L) {
            Log.d("OnlineTimeManager", "🌟 111111111")
            preferences!!.edit().putLong("startTimeLong", System.currentTimeMillis()).apply()
            preferences!!.edit().putLong("haveTimeLong_miao", maxDailyUsage).apply()
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = preferences!!.getLong(
                "startTimeLong",
                System.currentTimeMillis()
            )
            val today = Calendar.getInstance()
            // Only the day-of-year number is compared, so a start on day 120 checked on day 121
            // refills the allowance to 3600 and moves the start to now; the same day number leaves
            // both keys unchanged.
            if (calendar.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
                preferences!!.edit().putLong("startTimeLong", System.currentTimeMillis()).apply()
                preferences!!.edit().putLong("haveTimeLong_miao", maxDailyUsage).apply()
                Log.d("OnlineTimeManager", "🌟 新的一天，重置使用时长")
            }

        }
        Log.d("OnlineTimeManager", "还剩多少秒-2-" + preferences!!.getLong("haveTimeLong_miao", 0))
    }

    fun appDidBecomeActive() {
        resetIfNewDay()
        // Zero or less means the allowance is spent, so no timer starts and the user-info check
        // runs at once.
        if (preferences!!.getLong("haveTimeLong_miao", 0) <= 0) {
            stopTimer()
            getUserInfoData()
        } else {
            startTimer()
        }
    }

    fun appWillResignActive() {
        stopTimer()
    }

    /**
     * The null check keeps repeated calls to one running timer. The task fires immediately and
     * then every 2000 ms at a fixed rate, subtracting 2 each tick, so a full 3600-second allowance
     * lasts 1800 ticks.
     */
    private fun startTimer() {
        Log.d("OnlineTimeManager", "🌟 开始")
        if (timer == null) {
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Each tick reads and writes the stored value, so after stopTimer a later
                    // restart resumes from what is left.
                    var remaining = preferences!!.getLong("haveTimeLong_miao", 0)
                    remaining -= 2
                    preferences!!.edit().putLong("haveTimeLong_miao", remaining).apply()

                    if (remaining <= 0) {
                        // This runs on the timer's own thread; cancel lets the running task
                        // finish, so getUserInfoData below still executes.
                        stopTimer()

                        getUserInfoData()
                    }

                }
            }, 0, 2000)
        }
    }

    private fun stopTimer() {
        Log.d("OnlineTimeManager", "🌟 暂停");
        // Nulling the field lets startTimer build a new Timer, because a cancelled Timer cannot
        // schedule tasks again.
        timer?.cancel()
        timer = null

    }

    /**
     * Only a 200 response is inspected, and the event goes out only when isAdult1 returns true for
     * birthTime; any other response code sends nothing.
     */
    private fun getUserInfoData() {
        scopeNet {
            val response = getUserInfo()
            if (response.code == 200) {
                val age = isAdult1(response.data!!.birthTime)
                Log.e("OnlineTimeManager", "12121212121***********${age}");
                if (age) {
                    Log.e("OnlineTimeManager", "12121212121***********");
                    sendEvent("", "xianzhi_one_time")

                }

            }
        }
    }

    /**
     * Counts whole calendar years only, current year minus birth year, ignoring month and day, so
     * a birth year 18 years back already returns true before the birthday. An empty string returns
     * true without parsing.
     */
    fun isAdult(birthTime: String): Boolean {
        if (birthTime.isEmpty()) {
            return true
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val birthDate: Date = format.parse(birthTime)
        Log.e("OnlineTimeManager", "1111111111*********${birthDate.year}");

        val calendar = Calendar.getInstance()
        Log.e("OnlineTimeManager", "1111111111*********${calendar.get(Calendar.YEAR)}");

        val today = Date()
        // Date.year counts from 1900
        val age = calendar.get(Calendar.YEAR) - (birthDate.year + 1900)

        if (age < 18) {
            return false
        }

        return true
    }

    /**
     * Full age that subtracts one when this year's birthday hasn't come yet. Example: birthday in
     * June, now May, year difference 18, gives 17. Returns true under 18.
     */
    fun isAdult1(birthday: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val birthDate = format.parse(birthday)
        val birthCal = Calendar.getInstance()
        birthCal.time = birthDate
        val nowCal = Calendar.getInstance()
        var years = nowCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based on both calendars, so comparing them directly still orders
        // months correctly; an equal month falls back to the day of month.
        if (nowCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH) ||
            (nowCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH) &&
                    nowCal.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))
        ) {
            years--
        }
        return years < 18
    }

    companion object {
        private var cachedInstance: OnlineTimeManagerKtNew? = null
        private var preferences: SharedPreferences? = null

        fun getInstance(): OnlineTimeManagerKtNew {
            if (cachedInstance == null) {
                cachedInstance = OnlineTimeManagerKtNew()
            }
            if (UserManager.get() != null && UserManager.get()!!.phonenumber != null) {
                preferences = Utils.getApp()
                    .getSharedPreferences(
                        "OnlineTimePrefs_${UserManager.get()!!.phonenumber}",
                        Context.MODE_PRIVATE
                    )
            }
            return cachedInstance!!
        }

    }


}
