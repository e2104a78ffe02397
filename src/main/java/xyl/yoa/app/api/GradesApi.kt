/*
 * Reads the user's grade info and a paged list of grade experience records.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getUserGrdesInfo() = Get(Api.GET_USER_GRDES_INFO, GetUserGradesInfoType(), GetUserGradesInfoRequest).await()

/**
 * Only pageNum is sent, so the page size is whatever the server uses.
 */
suspend fun CoroutineScope.getUserGrdeExplist(pageNum: Int) =
    Get(Api.GET_USER_GRDE_EXPLIST, GetUserGradeExpListType()) { param("pageNum", pageNum) }.await()
