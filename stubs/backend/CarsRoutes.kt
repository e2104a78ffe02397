// Backend stand-in: the car shop, users' cars and the class car parks (system/car/..., system/stops/...).
package backend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import xyl.yoa.app.api.Api

private const val MINUTE = 60_000L
private const val FIRST_USER_CAR_ID = 10_001

/** How long a car stays in a slot, unless it runs out sooner. */
private const val PARK_TIME = 60 * MINUTE
private const val SLOTS = 8

internal fun Backend.carsRoutes() {
    route(Api.GET_CAR_SHOP_LIST) { page(records.shopCars) }
    // id is a shop car's id, or one of the user's own cars when renewing it.
    route(Api.GET_CAR_PRICE_LIST) {
        val id = param("id").toIntOrNull() ?: refuse("车辆不存在")
        val carId = if (id >= FIRST_USER_CAR_ID) records.ownCar(userId, id).int("carId") else id
        records.carPrices.filter { it["proId"] == carId }
    }
    route(Api.BUY_CAR) {
        val id = param("carId").toIntOrNull() ?: refuse("车辆不存在")
        val number = param("number").toIntOrNull()?.takeIf { it > 0 } ?: refuse("请选择购买数量")
        val renewed = if (id >= FIRST_USER_CAR_ID) records.ownCar(userId, id) else null
        if (renewed != null && renewed["end"] == null) refuse("该车辆为永久车辆，无需续费")
        val shopCar = records.shopCars.find { it["id"] == (renewed?.get("carId") ?: id) } ?: refuse("车辆不存在")
        val price = records.carPrices.find { it["proId"] == shopCar["id"] && it["timeId"] == param("timeId").toIntOrNull() }
            ?: refuse("请选择时长")
        val cost = price.int("timePrice") * number
        records.spendCoins(user, cost, if (renewed == null) "购买车辆" else "车辆续费")
        val minutes = price.int("vehicleTime").toLong() * number
        val now = System.currentTimeMillis()
        if (renewed != null) {
            renewed["end"] = maxOf(now, renewed["end"] as Long) + minutes * MINUTE
            Answer(null, "续费成功")
        } else {
            records.addCar(userId, shopCar, minutes)
            Answer(null, "购买成功")
        }
    }
    route(Api.GET_MY_CAR_LIST) {
        page(records.userCars.filter { it["userId"] == userId.toString() }.reversed().map { records.myCar(it) })
    }
    // The user's cars still running, one row per model with how many of it they have.
    route(Api.GET_USER_CAR_NUMBER) {
        user
        records.userCars.filter { it["userId"] == param("userId") && timeLeft(it) != 0L }.groupBy { it["carId"] }.values.map {
            linkedMapOf("carImg" to it[0]["carImg"], "carName" to it[0]["carName"], "carTag" to it[0]["carTag"],
                "userId" to param("userId"), "number" to it.size, "phone" to "")
        }
    }
    route(Api.GET_CAR_STOPS_LIST) {
        user
        records.slots(param("classId").ifBlank { refuse("班级不存在") }).map { LinkedHashMap(it).apply { put("endTimeVar", slotTimeLeft(it)) } }
    }
    route(Api.INTO_PARK) {
        val classId = param("classId")
        if (records.seats.none { it["userId"] == userId.toString() && it["sortNo"] == classId }) refuse("您未加入该班级，无法进行停车")
        val slot = records.slots(classId).find { it["stopsId"] == param("stopsId").toIntOrNull() } ?: refuse("车位不存在")
        if (slot["occupySts"] != 2) refuse("该车位已被占用")
        val cars = records.userCars.filter { it["userId"] == userId.toString() && it["carId"] == param("carId").toIntOrNull() }
        if (cars.isEmpty()) refuse("请先选择车辆")
        val running = cars.filter { timeLeft(it) != 0L }.ifEmpty { refuse("车辆已到期，请先续费") }
        val car = running.find { records.parkingOf(it) == null } ?: refuse("该车辆正在停车中")
        val now = System.currentTimeMillis()
        val end = minOf(now + PARK_TIME, car["end"] as Long? ?: Long.MAX_VALUE)
        records.parkings += linkedMapOf("userId" to userId, "userCarId" to car["userCarId"], "stopsId" to slot["stopsId"],
            "start" to now, "end" to end)
        slot.putAll(mapOf("occupySts" to 1, "carId" to car["carId"], "carImg" to car["carImg"], "isShow" to car["shopIsShow"],
            "userId" to userId.toString(), "userImg" to user["avatar"], "userName" to user["nickName"], "timeVar" to end - now,
            "endTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(end)), "end" to end))
        Answer(null, "停车成功")
    }
    // Time the user's cars stood in slots since the first of this month, "HH:mm:ss".
    route(Api.GET_MY_STOP_TIME) {
        val monthStart = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.timeInMillis
        val now = System.currentTimeMillis()
        val seconds = records.parkings.filter { it["userId"] == userId }
            .sumOf { maxOf(0L, minOf(now, it["end"] as Long) - maxOf(monthStart, it["start"] as Long)) } / 1000
        "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}

/** Gives the user shop car [shopCar] for [minutes] from now (0: for good). */
internal fun Records.addCar(userId: Int, shopCar: Row, minutes: Long) {
    val userCarId = (userCars.maxOfOrNull { it.int("userCarId") } ?: (FIRST_USER_CAR_ID - 1)) + 1
    userCars += linkedMapOf(
        "userCarId" to userCarId, "carId" to shopCar["id"], "userId" to userId.toString(),
        "carName" to shopCar["storeName"], "carTag" to shopCar["keyword"], "carImg" to shopCar["image"],
        "shopIsShow" to shopCar["isShow"], "end" to if (minutes == 0L) null else System.currentTimeMillis() + minutes * MINUTE, "setTime" to now()
    )
}

private fun Records.ownCar(userId: Int, userCarId: Int) =
    userCars.find { it["userCarId"] == userCarId && it["userId"] == userId.toString() } ?: refuse("车辆不存在")

/** Milliseconds the car still runs; null for a car kept for good, 0 once it has run out. */
private fun timeLeft(car: Row) = (car["end"] as Long?)?.let { maxOf(0L, it - System.currentTimeMillis()) }

private fun Records.parkingOf(car: Row) =
    parkings.find { it["userCarId"] == car["userCarId"] && it["end"] as Long > System.currentTimeMillis() }

/** The car as MyCarData: isShow 0 kept for good, 1 limited; carSts 1 once run out; inUse 1 while parked. */
private fun Records.myCar(car: Row): Row {
    val left = timeLeft(car)
    return linkedMapOf(
        "userCarId" to car["userCarId"], "carId" to car["carId"], "userId" to car["userId"], "carName" to car["carName"],
        "carTag" to car["carTag"], "carImg" to car["carImg"], "isShow" to if (left == null) 0 else 1,
        "endTimeVar" to (left ?: 0L), "carSts" to if (left == 0L) 1 else 0, "inUse" to if (parkingOf(car) != null) 1 else 0,
        "endTime" to (car["end"] as Long?)?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it)) }.orEmpty(),
        "setTime" to car["setTime"]
    )
}

/** The class's eight slots, made on first use; a slot whose parking has ended is free again (occupySts 2). */
private fun Records.slots(classId: String): List<Row> {
    val slots = carParks.getOrPut(classId) {
        val first = carParks.values.sumOf { it.size }
        List(SLOTS) { linkedMapOf<String, Any?>("stopsId" to first + it + 1, "sortNo" to classId, "delSts" to 0) }
    }
    slots.filter { it["occupySts"] != 2 && slotTimeLeft(it) == 0L }.forEach {
        it.putAll(mapOf("occupySts" to 2, "carId" to 0, "carImg" to "", "isShow" to 0, "userId" to "", "userImg" to "",
            "userName" to "", "timeVar" to 0L, "endTime" to "", "end" to 0L))
    }
    return slots
}

private fun slotTimeLeft(slot: Row) = maxOf(0L, (slot["end"] as Long? ?: 0L) - System.currentTimeMillis())
