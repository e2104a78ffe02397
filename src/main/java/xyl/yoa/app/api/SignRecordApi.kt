package xyl.yoa.app.api

import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/** The sign-in calendar of this month. */
suspend fun CoroutineScope.getSignCalendarData() = Get<BaseBean<SignCalendarDataBean>>(Api.GET_SIGN_CALENDAR_DATA).await()

/** isReissue 0 signs in on signDate, 1 makes up a missed day. */
suspend fun CoroutineScope.systemSignRecordSign(signDate: String, isReissue: Int) =
    Get(Api.SYSTEM_SIGN_RECORD_SIGN, SystemSignRecordSignTypeToken()) {
        param("signDate", signDate)
        param("isReissue", isReissue)
    }.await()
