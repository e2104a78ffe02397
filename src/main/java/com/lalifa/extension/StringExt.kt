/*
 * String, JSON and time helpers. Time text in "yyyy-MM-dd HH:mm:ss" goes through parseTime, which
 * gives null for null or unreadable text; getFormatTime, formatTime and getDuration build on it.
 * The rest are separate conversions: base64 to Bitmap, bytes to a size label, milliseconds to a
 * time-left label and a birth date to a zodiac name.
 */
package com.lalifa.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

val GSON: Gson = Gson()

/**
 * Only null is replaced; an empty string stays empty.
 */
fun String?.pk(default: String = ""): String = this ?: default

fun Any?.toJson(): String = GSON.toJson(this)

fun Context.getAsset(fileName: String): String =
    assets.open(fileName).bufferedReader().use { it.readText() }

/**
 * Eleven digits, a 1 followed by 3–9: "13812345678" matches, "12812345678" does not.
 */
fun String.isPhoneNum(): Boolean = matches(Regex("^1[3-9]\\d{9}$"))

fun String.copyToClip(context: Context) {
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText(null, this))
}

/** Decodes a base64 image, with or without a "data:image/...;base64," head. */
fun stringToBitmap(base64: String): Bitmap? = try {
    // substringAfter gives the whole string when there is no comma, so bare base64 works too.
    // decodeByteArray returns null for bytes that are not an image.
    val bytes = Base64.decode(base64.substringAfter(","), Base64.DEFAULT)
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
} catch (e: IllegalArgumentException) {
    null
}

private const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

private fun parseTime(time: String?): Calendar? {
    val date = try {
        // A new SimpleDateFormat is made on each call, since the class is not thread-safe.
        SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time ?: return null)
    } catch (e: java.text.ParseException) {
        null
    } ?: return null
    return Calendar.getInstance().apply { this.time = date }
}

/**
 * A "yyyy-MM-dd HH:mm:ss" time as a chat shows it: "HH:mm" today, "昨天 HH:mm" yesterday,
 * "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". Other text is returned as it is.
 */
fun String?.getFormatTime(): String {
    // Unreadable text is returned unchanged, and null becomes an empty string.
    val time = parseTime(this) ?: return this ?: ""
    val today = Calendar.getInstance()
    // Taking one day off a calendar handles the year boundary, so on the first day of a year the
    // last day of the previous year still counts as yesterday.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    fun sameDay(other: Calendar) = time.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        time.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    val pattern = when {
        sameDay(today) -> "HH:mm"
        sameDay(yesterday) -> "昨天 HH:mm"
        time.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> "MM-dd HH:mm"
        else -> "yyyy-MM-dd HH:mm"
    }
    return SimpleDateFormat(pattern, Locale.CHINA).format(time.time)
}

val String?.formatTime: String
    /**
     * JvmName keeps this getter from clashing with getFormatTime on the JVM.
     */
    @JvmName("formatTimeOf") get() = getFormatTime()

/** Milliseconds left as "X天X小时", "X小时X分钟" or "X分钟". */
@RequiresApi(26)
fun Long.getLastTime(): String {
    val left = Duration.ofMillis(coerceAtLeast(0))
    return when {
        // 90,061,000 ms is 1 day 1 h 1 min 1 s and gives "1天1小时"; anything under a minute gives
        // "0分钟".
        left.toDays() > 0 -> "${left.toDays()}天${left.toHours() % 24}小时"
        left.toHours() > 0 -> "${left.toHours()}小时${left.toMinutes() % 60}分钟"
        else -> "${left.toMinutes()}分钟"
    }
}

/** Milliseconds from now until [endTime] ("yyyy-MM-dd HH:mm:ss"), 0 when past or unreadable. */
fun getDuration(endTime: String): Long {
    val end = parseTime(endTime) ?: return 0
    return (end.timeInMillis - System.currentTimeMillis()).coerceAtLeast(0)
}

fun formatByte(size: Long): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = size.toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    // 1023 gives "1023B" and 1536 gives "1.50KB". Locale.US keeps a dot as the decimal sign.
    // Negative sizes skip the loop.
    return if (unit == 0) "${size}B" else String.format(Locale.US, "%.2f%s", value, units[unit])
}

/** The zodiac sign of a birth date written "yyyy-MM-dd...", or "" if it has none. */
fun String.getConstellation(): String {
    val match = Regex("^\\d{4}-(\\d{1,2})-(\\d{1,2})").find(this) ?: return ""
    val month = match.groupValues[1].toInt()
    val day = match.groupValues[2].toInt()
    if (month !in 1..12) return ""
    val names = arrayOf(
        "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
        "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"
    )
    // Each entry is the day the next sign starts in that month (months 1–12). Before that day the
    // month's earlier sign applies, and from it the next one. Month 3, day 25: 25 ≥ 21, so the
    // result is names[3], 白羊座.
    val firstDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
    return if (day < firstDays[month - 1]) names[month - 1] else names[month]
}
