package xyl.yoa.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/** Reports the time the app was in use, from time1 to time2 ("yyyy-MM-dd HH:mm:ss"). */
suspend fun CoroutineScope.onlineTime(time1: String, time2: String) =
    Post(Api.ONLINE_TIME, OnlineTimeType()) { json("time1" to time1, "time2" to time2) }.await()
