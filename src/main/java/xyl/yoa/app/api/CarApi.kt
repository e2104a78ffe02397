/*
 * Requests for the car shop: the paged shop list, the price options of one car, buying, the user's
 * own cars, and another user's car count.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

suspend fun CoroutineScope.getCarShopList(pageNum: Int) =
    Get(Api.GET_CAR_SHOP_LIST, CarShopListType()) { param("pageNum", pageNum) }.await()

/** The price and time options of the car. */
suspend fun CoroutineScope.getCarPriceList(id: Int) = Get(Api.GET_CAR_PRICE_LIST, CarPriceListType()) { param("id", id) }.await()

/**
 * timeId picks one of the options returned by getCarPriceList. All three ids are sent as JSON
 * numbers.
 */
suspend fun CoroutineScope.buyCar(carId: Int, timeId: Int, number: Int) =
    Post(Api.BUY_CAR, BuyCarType()) { json("carId" to carId, "timeId" to timeId, "number" to number) }.await()

/**
 * The defaults ask for page 1 with ten items. Both values are sent as query parameters.
 */
suspend fun CoroutineScope.getMyCarList(pageNum: Int = 1, pageSize: Int = 10) =
    Get<BaseBean<List<MyCarData>>>(Api.GET_MY_CAR_LIST) {
        param("pageNum", pageNum)
        param("pageSize", pageSize)
    }.await()

suspend fun CoroutineScope.getUserCarNumber(userId: String) =
    Get(Api.GET_USER_CAR_NUMBER, GetUserCarNumberType()) { param("userId", userId) }.await()
