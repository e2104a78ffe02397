/*
 * Holds one room member's profile and derives an age in whole years from the birthday text, read
 * as year-month-day separated by dashes.
 */
package xyl.yoa.app.api

import android.text.TextUtils
import java.time.LocalDate
import java.time.Period

/**
 * @Description: 房间内的人员
 */


data class RoomUser(
    val avatar: String,
    val birthday: String,
    val id: Int,
    val nickname: String,
    val sex: Int,
    val user_id: Int
){
    /**
     * Counts completed years up to today's date, so a birthday still ahead this year yields one
     * year fewer.
     */
    fun calculateAge(birthDate: LocalDate): Int {
        val currentDate = LocalDate.now()
        val period = Period.between(birthDate, currentDate)
        return period.years
    }

    /**
     * Returns the age as text, or an empty string when the birthday is blank, malformed or not a
     * real date.
     */
    fun getAge():String{
        var age = ""
        if (!TextUtils.isEmpty(birthday)) {
            val list = birthday.split("-")
            // Only the first three parts are read; any further dash-separated parts are ignored.
            if (list.size >= 3) {
                // A non-numeric or out-of-range part leaves the age empty.
                try {
                    val localDate =
                        LocalDate.of(
                            list[0].toInt(),
                            list[1].toInt(),
                            list[2].toInt()
                        )
                    age = calculateAge(localDate).toString()
                } catch (e: Exception) {
                    age = ""
                }
            }
        }
        return age
    }
}
