package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/** refuseRemarks: the greeting; applyType and photoNoType: the permissions asked for the new friend. */
suspend fun CoroutineScope.addUserFriends(applyId: String, refuseRemarks: String, applyType: String, photoNoType: String) =
    Post(Api.ADD_USER_FRIENDS, AddUserFriendsType()) {
        json("applyId" to applyId, "refuseRemarks" to refuseRemarks, "applyType" to applyType, "photoNoType" to photoNoType)
    }.await()

suspend fun CoroutineScope.applyUserList() = Get(Api.APPLY_USER_LIST, ApplyUserListType(), ApplyUserListBlock).await()

suspend fun CoroutineScope.upUserShip(userId: String) =
    Post(Api.UP_USER_SHIP, UpUserShipTypeToken()) { json("userId" to userId) }.await()

suspend fun CoroutineScope.upNotUserShip(userId: String) =
    Post(Api.UP_NOT_USER_SHIP, UpNotUserShipTypeToken()) { json("userId" to userId) }.await()

suspend fun CoroutineScope.getFriendslist() = Get(Api.GET_FRIENDSLIST, FriendslistType(), FriendslistGet).await()

suspend fun CoroutineScope.getFollowList() = Get(Api.GET_FOLLOW_LIST, FollowListType(), FollowListGet).await()

suspend fun CoroutineScope.getBeFocusedList() = Get(Api.GET_BE_FOCUSED_LIST, BeFocusedListType(), BeFocusedListGet).await()

/** status "1" follows, "2" stops following. */
suspend fun CoroutineScope.redactUserShip(friendUserId: String, status: String) =
    Post(Api.REDACT_USER_SHIP, RedactUserShipType()) { json("friendId" to friendUserId, "status" to status) }.await()

suspend fun CoroutineScope.removeById(id: String) = Post(Api.REMOVE_BY_ID, RemoveByIdType()) { json("id" to id) }.await()

suspend fun CoroutineScope.deleteFriend(friendUserId: String) =
    Post(Api.DELETE_FRIEND, DeleteFriendType()) { json("friendUserId" to friendUserId) }.await()

/** Who looked at the user's page. */
suspend fun CoroutineScope.getFriendBrowselist(pageNum: Int) =
    Get(Api.GET_FRIEND_BROWSELIST, FriendBrowselistType()) { param("pageNum", pageNum) }.await()

/** Whose page the user looked at. */
suspend fun CoroutineScope.getUserBrowselist(pageNum: Int) =
    Get<BaseBean<List<LookRecordData>>>(Api.GET_USER_BROWSELIST) { param("pageNum", pageNum) }.await()

/** The friends with the permission whose argument is "1": arg only chat, arg1 may not see my posts, arg2 whose posts I don't see. */
suspend fun CoroutineScope.getUserPowersList(arg: String = "", arg1: String = "", arg2: String = "") =
    Get(Api.GET_USER_POWERS_LIST, GetUserPowersListType()) {
        param("powerUserType", arg)
        param("powerPhotoNoType", arg1)
        param("powerPhotoType", arg2)
    }.await()

/** How many greetings the user may still send this friend. */
suspend fun CoroutineScope.getSendNumber(friendUserId: Int) =
    Get<BaseBean<SendNumberData>>(Api.GET_SEND_NUMBER) { param("friendUserId", friendUserId) }.await()

suspend fun CoroutineScope.sendNumberAdd(friendUserId: Int) =
    Post(Api.SEND_NUMBER_ADD, SendNumberAddType()) { json("friendUserId" to friendUserId) }.await()
