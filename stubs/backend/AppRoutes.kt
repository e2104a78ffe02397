// Backend stand-in: what the operator has set up (system/app/...).
package backend

import xyl.yoa.app.api.Api

internal fun Backend.appRoutes() {
    route(Api.GET_BANNER) {
        val type = param("type").toIntOrNull()
        records.banners.filter { it["slideshowType"] == type && it["slideshowState"] == 1 }
    }
    route(Api.GET_AGR_INFO) { records.agreements[param("agrId")] ?: refuse("协议不存在") }
    route(Api.VERSION_INFO) { records.versions[param("versionId")] }
    route(Api.APP_HIDE) { records.switches }
}
