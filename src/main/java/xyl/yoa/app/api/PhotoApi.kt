/*
 * Requests for photo posts: publishing, liking, commenting and deleting, reading posts and their
 * comments, and marking comments read. Each call awaits the reply parsed into its given type.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.getRemarksNewBean

/** photoStandby: who may see it (0, 1 or 2). */
suspend fun CoroutineScope.addPalPhotoInfo(photoTitle: String, photoImgs: String, photoStandby: Int = 2) =
    Post(Api.ADD_PAL_PHOTO_INFO, AddPalPhotoInfoType()) {
        // photoImgs is sent as one string. photoStandby defaults to 2 when the caller gives no
        // visibility.
        json("photoTitle" to photoTitle, "photoImgs" to photoImgs, "photoStandby" to photoStandby)
    }.await()

/** state 1 likes, 0 takes the like back. */
suspend fun CoroutineScope.addPhotoLike(state: Int, photoId: String) =
    Post(Api.ADD_PHOTO_LIKE, AddPhotoLikeType()) { json("state" to state, "photoId" to photoId) }.await()

/**
 * parentId and remarkFaUid default to empty strings, so a top-level comment sends both keys empty.
 */
suspend fun CoroutineScope.addPhotoRemarks(remarkFaUser: String, content: String, parentId: String = "", remarkFaUid: String = "") =
    Post(Api.ADD_PHOTO_REMARKS, AddPhotoRemarksType()) {
        json("remarkFaUser" to remarkFaUser, "content" to content, "parentId" to parentId, "remarkFaUid" to remarkFaUid)
    }.await()

/**
 * photoId defaults to empty and is still included in the body.
 */
suspend fun CoroutineScope.deletePhotoComment(remarksId: String, photoId: String = "") =
    Post(Api.DELETE_PHOTO_COMMENT, DeletePhotoCommentType()) { json("remarksId" to remarksId, "photoId" to photoId) }.await()

suspend fun CoroutineScope.deletePhotoInfo(photoId: String) =
    Post(Api.DELETE_PHOTO_INFO, DeletePhotoInfoType()) { json("photoId" to photoId) }.await()

suspend fun CoroutineScope.getFriendUserPhotoList(userId: String) =
    Get(Api.GET_FRIEND_USER_PHOTO_LIST, FriendUserPhotoListType()) { param("userId", userId) }.await()

/**
 * photoId is nullable and is passed as is to the query parameter.
 */
suspend fun CoroutineScope.getRemarksId(pageNum: Int, photoId: String?) =
    Get<BaseBean<List<FriendCommentData>>>(Api.GET_REMARKS_ID) {
        param("pageNum", pageNum)
        param("photoId", photoId)
    }.await()

/**
 * The reply is a list of getRemarksNewBean items wrapped in BaseBean.
 */
suspend fun CoroutineScope.getRemarksNew() = Get<BaseBean<List<getRemarksNewBean>>>(Api.GET_REMARKS_NEW).await()

suspend fun CoroutineScope.getUserPhotoInfo(photoId: String) =
    Get(Api.GET_USER_PHOTO_INFO, GetUserPhotoInfoType()) { param("photoId", photoId) }.await()

/** photoUid "" gives the posts of the user's friends. */
suspend fun CoroutineScope.getUserPhotoList(pageNum: Int, photoUid: String) =
    Get(Api.GET_USER_PHOTO_LIST, GetUserPhotoListType()) {
        param("pageNum", pageNum)
        param("photoUid", photoUid)
    }.await()

/**
 * Passes a third object to Post instead of a JSON body lambda, so no fields are built here.
 */
suspend fun CoroutineScope.setRemarksReaded() = Post(Api.SET_REMARKS_READED, SetRemarksReadedTypeToken(), SetRemarksReadedBlock).await()
