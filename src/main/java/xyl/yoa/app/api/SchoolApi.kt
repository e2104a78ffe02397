/*
 * Wraps the school endpoints. addSchool sends its fields as a JSON object. updataSchool turns a
 * whole SchoolCreateData into JSON with Gson and sets it as the body, so its keys come from that
 * class's fields, not from a list here. The two list calls give the answer type as a type
 * argument, BaseBean of a list, and pass no second argument.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.utils.CustomizerJSONBody

/**
 * detailedAddress defaults to an empty string and schoolTypeId to 0, and both are always put in
 * the body.
 */
suspend fun CoroutineScope.addSchool(schoolName: String, schoolAlias: String, location: String, briefInfo: String, detailedAddress: String = "", schoolTypeId: Int = 0) =
    Post(Api.ADD_SCHOOL, AddSchoolType()) {
        json("schoolName" to schoolName, "schoolAlias" to schoolAlias, "location" to location, "briefInfo" to briefInfo,
            "detailedAddress" to detailedAddress, "schoolTypeId" to schoolTypeId)
    }.await()

/** Sends the whole school as the JSON body. */
suspend fun CoroutineScope.updataSchool(data: SchoolCreateData) =
    Post(Api.UPDATA_SCHOOL, UpdataSchoolTypeToken()) { body = CustomizerJSONBody(Gson().toJson(data)) }.await()

/**
 * Every filter defaults to an empty string and is always added. A filter left unset therefore goes
 * out as an empty value, for example schoolName=, rather than being left off.
 */
suspend fun CoroutineScope.getSchoolList(page: Int, schoolName: String = "", schoolType: String = "", schoolLocation: String = "") =
    Get<BaseBean<List<SchoolListData>>>(Api.GET_SCHOOL_LIST) {
        param("pageNum", page)
        param("schoolName", schoolName)
        param("schoolType", schoolType)
        param("schoolLocation", schoolLocation)
    }.await()

suspend fun CoroutineScope.getSchoolSctypeList() = Get<BaseBean<List<SchoolTypeData>>>(Api.GET_SCHOOL_SCTYPE_LIST).await()
