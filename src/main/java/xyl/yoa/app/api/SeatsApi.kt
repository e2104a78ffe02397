/*
 * Wraps the class seat and membership endpoints. A user asks to join with joinClass. Owners or
 * admins page through the requests with applyClassList and decide each with examineUser. getStatus
 * tells which of these roles the caller holds. The other calls list seats and members, move the
 * admin role, remove seats and swap two seats. Each call suspends in await() until the answer
 * arrives.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBeanDataForInt

/**
 * remarks is sent along with the class id in the same JSON object.
 */
suspend fun CoroutineScope.joinClass(classId: String, remarks: String) =
    Post(Api.JOIN_CLASS, JoinClassType()) { json("classId" to classId, "remarks" to remarks) }.await()

suspend fun CoroutineScope.applyClassList(pageNum: Int, classId: String) =
    Get(Api.APPLY_CLASS_LIST, ApplyClassListType()) {
        param("pageNum", pageNum)
        param("classId", classId)
    }.await()

/** status 3 lets the applicant in, 4 (or 0) turns it down. */
suspend fun CoroutineScope.examineUser(classSeatId: String, sortNo: String, status: Int) =
    Post(Api.EXAMINE_USER, ExamineUserType()) {
        // The status number goes out as given; nothing here checks that it is one of the
        // documented values.
        json("classSeatId" to classSeatId, "sortNo" to sortNo, "status" to status)
    }.await()

/**
 * The key gradeNum is a number, while classId stays a string.
 */
suspend fun CoroutineScope.getCalassSeatsList(gradeNum: Int, classId: String) =
    Get(Api.GET_CALASS_SEATS_LIST, CalassSeatsListType()) {
        param("gradeNum", gradeNum)
        param("classId", classId)
    }.await()

suspend fun CoroutineScope.getClassFriendsList(classId: String) =
    Get(Api.GET_CLASS_FRIENDS_LIST, ClassFriendsListType()) { param("classId", classId) }.await()

suspend fun CoroutineScope.getClassUserList(classId: String) =
    Get(Api.GET_CLASS_USER_LIST, ClassUserListType()) { param("classId", classId) }.await()

/** data: 0 owner, 1 admin, 2 member of the class. */
suspend fun CoroutineScope.getStatus(userId: String, classId: String) =
    Get<BaseBeanDataForInt>(Api.GET_STATUS) {
        // Unlike most calls here, the answer type is the type argument BaseBeanDataForInt, so data
        // is read as a nullable Int.
        param("userId", userId)
        param("classId", classId)
    }.await()

/**
 * Both page arguments have defaults, so getUserClassList() asks for page 1 with ten entries.
 */
suspend fun CoroutineScope.getUserClassList(pageNum: Int = 1, pageSize: Int = 10) =
    Get(Api.GET_USER_CLASS_LIST, GetUserClassListType()) {
        param("pageNum", pageNum)
        param("pageSize", pageSize)
    }.await()

/**
 * Takes a class id and a seat id, the same pair that updateClassAdmin sends.
 */
suspend fun CoroutineScope.overClassAdmin(classId: String, classSeatId: String) =
    Post(Api.OVER_CLASS_ADMIN, OverClassAdminType()) { json("classId" to classId, "classSeatId" to classSeatId) }.await()

/** status 1 makes the member an admin, 2 takes it back. */
suspend fun CoroutineScope.updateClassAdmin(classId: String, classSeatId: String, status: Int) =
    Post(Api.UPDATE_CLASS_ADMIN, UpdateClassAdminTypeToken()) {
        json("classId" to classId, "classSeatId" to classSeatId, "status" to status)
    }.await()

/**
 * Sends only the class id; no seat id is given.
 */
suspend fun CoroutineScope.removeClassSeat(classId: String) =
    Post(Api.REMOVE_CLASS_SEAT, RemoveClassSeatType()) { json("classId" to classId) }.await()

/**
 * remarks travels with the seat and class ids in one JSON object.
 */
suspend fun CoroutineScope.removeSeat(classSeatId: String, classId: String, remarks: String) =
    Post(Api.REMOVE_SEAT, RemoveSeatType()) {
        json("classSeatId" to classSeatId, "classId" to classId, "remarks" to remarks)
    }.await()

/**
 * The two seat ids are sent under different keys, mySeatId and classSeatId, so their order
 * matters.
 */
suspend fun CoroutineScope.editSwopSeat(mySeatId: String, classSeatId: String) =
    Post(Api.EDIT_SWOP_SEAT, EditSwopSeatType()) { json("mySeatId" to mySeatId, "classSeatId" to classSeatId) }.await()
