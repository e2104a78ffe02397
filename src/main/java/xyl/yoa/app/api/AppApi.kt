/*
 * Suspend GET requests for app-wide data: banners, agreements, version info, help, customer
 * service, invitation and settings. Each awaits the parsed reply.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/**
 * Both type and ip are sent as query parameters on every call.
 */
suspend fun CoroutineScope.getBanner(type: Int, ip: String) =
    Get(Api.GET_BANNER, BannerType()) {
        param("type", type)
        param("ip", ip)
    }.await()

suspend fun CoroutineScope.getAgrInfo(agrId: String) = Get(Api.GET_AGR_INFO, AgrInfoType()) { param("agrId", agrId) }.await()

/**
 * Unlike getAgrInfo, this passes a third object to Get instead of a parameter lambda.
 */
suspend fun CoroutineScope.versionInfo() = Get(Api.VERSION_INFO, VersionInfoTypeToken(), VersionInfoBlock).await()

suspend fun CoroutineScope.appHide() = Get(Api.APP_HIDE, AppHideType(), AppHideBlock).await()

suspend fun CoroutineScope.getSysHelpsList() = Get<BaseBean<List<SysHelpData>>>(Api.GET_SYS_HELPS_LIST).await()

suspend fun CoroutineScope.getKeFuInfo() = Get<BaseBean<KeFuInfo>>(Api.GET_KE_FU_INFO).await()

suspend fun CoroutineScope.kefuPhone() = Get(Api.KEFU_PHONE, KefuPhoneType(), KefuPhoneRequest).await()

suspend fun CoroutineScope.getInvite() = Get(Api.GET_INVITE, InviteType()).await()

suspend fun CoroutineScope.getSetInfo() = Get<BaseBean<SetInfoData>>(Api.GET_SET_INFO).await()
