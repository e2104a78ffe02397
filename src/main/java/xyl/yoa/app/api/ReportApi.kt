/*
 * Wraps the report endpoints. getAccusesList loads the report kinds a form offers. The two add
 * functions post a filled report as JSON, with images already uploaded and joined into one string.
 * The class list and remove calls manage reports already made. As elsewhere, each call suspends in
 * await(), and the inputs become query parameters for reads and a JSON object for writes.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/** The kinds of problem a user may report. */
suspend fun CoroutineScope.getAccusesList() = Get(Api.GET_ACCUSES_LIST, AccusesListType(), AccusesListGet).await()

/** evidenceImgs: the uploaded image addresses, comma-joined. */
suspend fun CoroutineScope.addAccuseIssues(accuseName: String, parti: String, evidenceImgs: String, telephone: String, name: String) =
    Post(Api.ADD_ACCUSE_ISSUES, AddAccuseIssuesType()) {
        json("accuseName" to accuseName, "parti" to parti, "evidenceImgs" to evidenceImgs, "telephone" to telephone, "name" to name)
    }.await()

/** picSrc: the uploaded image addresses, comma-joined. */
suspend fun CoroutineScope.addClassReport(id: String, reportReason: String, explain: String, picSrc: String, tipType: Int) =
    Post(Api.ADD_CLASS_REPORT, AddClassReportType()) {
        // tipType is the only number in the body; every other field is sent as a string.
        json("id" to id, "reportReason" to reportReason, "explain" to explain, "picSrc" to picSrc, "tipType" to tipType)
    }.await()

/**
 * Both values are query parameters, and pageNum has no default here, so the caller picks the page.
 */
suspend fun CoroutineScope.getClassReportsList(pageNum: Int, classId: String) =
    Get(Api.GET_CLASS_REPORTS_LIST, ClassReportsListType()) {
        param("pageNum", pageNum)
        param("classId", classId)
    }.await()

suspend fun CoroutineScope.removeSeatReport(reportId: String) =
    Post(Api.REMOVE_SEAT_REPORT, RemoveSeatReportType()) { json("reportId" to reportId) }.await()
