// Backend stand-in: reports of users, posts and memories (system/report/addClassReport).
package backend

import xyl.yoa.app.api.Api

internal fun Backend.shellRoutes() {
    // tipType 0 reports a memory (id = memoryId), 1 a user or what a user posted (id = userId).
    route(Api.ADD_CLASS_REPORT) {
        val tipType = param("tipType").toIntOrNull() ?: refuse("举报类型有误")
        val reported = if (tipType == 1) records.users[param("id").toIntOrNull()] ?: refuse("举报对象不存在") else null
        records.reports += linkedMapOf(
            "reportId" to records.reports.size + 1, "tipType" to tipType, "userId" to userId.toString(),
            "memoryId" to if (tipType == 0) param("id") else null, "classId" to "",
            "friendUserId" to reported?.get("userId")?.toString().orEmpty(), "friendUserName" to (reported?.get("nickName") as String?).orEmpty(),
            "friendUserImg" to (reported?.get("avatar") as String?).orEmpty(), "reportReason" to param("reportReason"),
            "reportInfo" to param("explain"), "reportImg" to param("picSrc"), "reportState" to 0, "setTime" to now()
        )
        Answer(null, "举报成功，我们会尽快核实处理")
    }
}
