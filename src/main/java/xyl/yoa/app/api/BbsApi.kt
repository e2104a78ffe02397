package xyl.yoa.app.api

import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bbsGetBbsCount(schoolId: String) =
    Get(Api.BBS_GET_BBS_COUNT, BbsGetBbsCountType()) { param("schoolId", schoolId) }.await()

/** The schools whose forum the user visited last. */
suspend fun CoroutineScope.bbsLastLog() = Get(Api.BBS_LAST_LOG, BbsLastLogType(), BbsLastLogBlock).await()
