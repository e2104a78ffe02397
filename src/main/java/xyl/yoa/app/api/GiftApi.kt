/*
 * Requests for gifts: deleting gift records, the gift catalogue, platform info, pages of received
 * and given gifts, and sending gifts to another user.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/** ids: the gift records, comma-joined. */
suspend fun CoroutineScope.deteleGiftRecord(ids: String) =
    Post(Api.DETELE_GIFT_RECORD, DeteleGiftRecordType()) { json("ids" to ids) }.await()

/**
 * Passes a third object to Get, like giftPalPlats, instead of building parameters in a lambda.
 */
suspend fun CoroutineScope.getGiftList() = Get(Api.GET_GIFT_LIST, GiftListType(), GiftListGet).await()

/**
 * Uses the reified BaseBean form, so the reply type comes from the type argument rather than a
 * type object.
 */
suspend fun CoroutineScope.getPlatsInfo() = Get<BaseBean<GiftPlatsData>>(Api.GET_PLATS_INFO).await()

suspend fun CoroutineScope.giftPalPlats() = Get(Api.GIFT_PAL_PLATS, GiftPalPlatsType(), GiftPalPlatsRequest).await()

/** The gifts the user received. */
suspend fun CoroutineScope.getUserGiftslist(pageNum: Int) =
    Get(Api.GET_USER_GIFTSLIST, GetUserGiftsListType()) { param("pageNum", pageNum) }.await()

/** The gifts the user gave. */
suspend fun CoroutineScope.getUserSendGiftslist(pageNum: Int) =
    Get(Api.GET_USER_SEND_GIFTSLIST, GetUserSendGiftsListType()) { param("pageNum", pageNum) }.await()

/**
 * giftId and giftNumber are sent as JSON numbers and toUserId as a string. This matches the
 * parameter types.
 */
suspend fun CoroutineScope.sendGifts(toUserId: String, giftId: Int, giftNumber: Int) =
    Post(Api.SEND_GIFTS, SendGiftsType()) { json("toUserId" to toUserId, "giftId" to giftId, "giftNumber" to giftNumber) }.await()
