/*
 * Requests for the block list: blocking a user, checking block status with one friend, listing
 * blocked users and removing an entry.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/**
 * The value to block is sent under the key "black".
 */
suspend fun CoroutineScope.addUserBlack(black: String) = Post(Api.ADD_USER_BLACK, AddUserBlackType()) { json("black" to black) }.await()

/** data.blackNo tells who blocked whom. */
suspend fun CoroutineScope.getUserBlackInfo(friendUserId: String) =
    Get<BaseBean<UserBlackInfo>>(Api.GET_USER_BLACK_INFO) { param("friendUserId", friendUserId) }.await()

suspend fun CoroutineScope.getUserBlacklist() = Get<BaseBean<List<BlackListData>>>(Api.GET_USER_BLACKLIST).await()

/**
 * Removal sends blackId, a different key from the one used when adding.
 */
suspend fun CoroutineScope.removeBlackl(blackId: String) = Post(Api.REMOVE_BLACKL, RemoveBlacklType()) { json("blackId" to blackId) }.await()
