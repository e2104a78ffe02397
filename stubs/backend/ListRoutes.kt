// Backend stand-in: the lists the main tabs open with (remarks, messages, forum visits).
package backend

import xyl.yoa.app.api.Api

internal fun Backend.listRoutes() {
    route(Api.GET_REMARKS_NEW) { records.newRemarks[userId].orEmpty() }
    route(Api.GET_TYPE_MSG_LIST) { records.conversations[userId].orEmpty() }
    route(Api.BBS_LAST_LOG) { records.forumVisits[userId].orEmpty() }
}
