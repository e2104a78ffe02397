/*
 * Wraps the parking endpoints. The first call lists the stops of a class. getMyStopTime reads a
 * single string. intoPark posts a stop, class and car together. Each call suspends until the
 * answer arrives.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

suspend fun CoroutineScope.getCarStopsList(classId: String) =
    Get(Api.GET_CAR_STOPS_LIST, CarStopsListType()) { param("classId", classId) }.await()

/** data: the time the user's cars stood parked this month, "HH:mm:ss". */
suspend fun CoroutineScope.getMyStopTime() = Get<BaseBean<String>>(Api.GET_MY_STOP_TIME).await()

/**
 * stopsId and carId are Ints and classId a string, all in one JSON object.
 */
suspend fun CoroutineScope.intoPark(stopsId: Int, classId: String, carId: Int) =
    Post(Api.INTO_PARK, IntoParkType()) { json("stopsId" to stopsId, "classId" to classId, "carId" to carId) }.await()
