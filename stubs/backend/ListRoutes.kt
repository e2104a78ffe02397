// Backend stand-in: the lists the main tabs open with (classes, posts, remarks, messages, forum visits).
package backend

import xyl.yoa.app.api.Api

internal fun Backend.listRoutes() {
    // The user's seats grouped by school (keys of MyClassData).
    route(Api.GET_USER_CLASS_LIST) {
        page(records.seats.filter { it["userId"] == userId.toString() }.groupBy { it["schoolId"] }.map { (schoolId, seats) ->
            linkedMapOf(
                "schoolId" to schoolId, "schoolName" to seats[0]["schoolName"], "schoolAlias" to seats[0]["schoolAlias"],
                "schoolTypeName" to seats[0]["schoolTypeName"], "boundarys" to seats[0]["boundarys"], "calassList" to seats
            )
        })
    }
    // photoUid "" stands for the user's own posts; newest first.
    route(Api.GET_USER_PHOTO_LIST) {
        val owner = param("photoUid").ifEmpty { userId.toString() }
        page(records.photos.filter { it["photoUid"] == owner }.reversed())
    }
    route(Api.GET_REMARKS_NEW) { records.newRemarks[userId].orEmpty() }
    route(Api.BBS_LAST_LOG) { records.forumVisits[userId].orEmpty() }
}
