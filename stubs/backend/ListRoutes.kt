// Backend stand-in: the lists the main tabs open with (posts, remarks, messages, forum visits).
package backend

import xyl.yoa.app.api.Api

internal fun Backend.listRoutes() {
    // photoUid "" stands for the user's own posts; newest first.
    route(Api.GET_USER_PHOTO_LIST) {
        val owner = param("photoUid").ifEmpty { userId.toString() }
        page(records.photos.filter { it["photoUid"] == owner }.reversed())
    }
    route(Api.GET_REMARKS_NEW) { records.newRemarks[userId].orEmpty() }
    route(Api.GET_TYPE_MSG_LIST) { records.conversations[userId].orEmpty() }
    route(Api.BBS_LAST_LOG) { records.forumVisits[userId].orEmpty() }
}
