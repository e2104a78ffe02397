// Backend stand-in: the signed-in user's own record (getUserInfo, system/user, system/auth, system/grades, system/online).
package backend

import xyl.yoa.app.api.Api

internal fun Backend.userRoutes() {
    route(Api.GET_USER_INFO) {
        val level = records.grades(userId)["userGrades"] as Row
        LinkedHashMap(user).apply {
            put("token", token)
            put("levelNum", level["levelNum"])
            put("userRade", level["levelNum"])
            put("photoCount", records.photos.count { it["photoUid"] == userId.toString() })
            put("schoolIdList", records.seats.filter { it["userId"] == userId.toString() }.map { it["schoolId"] }.distinct())
        }
    }
    // data stays null until the user has asked for real-name authentication.
    route(Api.GET_USER_AUTH_INFO) { records.auths[userId] }
    route(Api.GET_PUSH_POWER) { records.pushPowers[userId].orEmpty() }
    route(Api.SET_PUSH_POWER) {
        records.pushPowers[userId] = param("power")
        null
    }
    route(Api.GET_USER_GRDES_INFO) { records.grades(userId) }
    route(Api.ONLINE_TIME) {
        records.onlineTimes += linkedMapOf("userId" to userId, "time1" to param("time1"), "time2" to param("time2"))
        null
    }
}
