/*
 * Wraps the class endpoints. addSchoolToclass creates a class under a school and editToclass
 * changes one. The Get calls read a class, the layouts, the grade list and a paged list of a
 * school's classes. Each call suspends until the answer arrives.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/**
 * All six fields are strings, gradeNumber and classWeight included, and every one is required.
 */
suspend fun CoroutineScope.addSchoolToclass(
    className: String,
    classType: String,
    gradeNumber: String,
    classWeight: String,
    schoolId: String,
    boundarys: String
) = Post(Api.ADD_SCHOOL_TOCLASS, AddSchoolToclassType()) {
    json(
        "className" to className, "classType" to classType, "gradeNumber" to gradeNumber,
        "classWeight" to classWeight, "schoolId" to schoolId, "boundarys" to boundarys
    )
}.await()

/** Changes only the values given. */
suspend fun CoroutineScope.editToclass(
    classId: String,
    className: String? = null,
    classGrades: String? = null,
    gradeNum: Int? = null,
    classLayout: String? = null
) = Post(Api.EDIT_TOCLASS, EditToclassType()) {
    json(
        "classId" to classId, "className" to className, "classGrades" to classGrades,
        "gradeNum" to gradeNum, "classLayout" to classLayout
    )
}.await()

/**
 * classId is the only query parameter.
 */
suspend fun CoroutineScope.getClassInfo(classId: String) =
    Get(Api.GET_CLASS_INFO, ClassInfoType()) { param("classId", classId) }.await()

/**
 * Passes ClassLayoutGet as a third argument and no request block.
 */
suspend fun CoroutineScope.getClassLayout() = Get(Api.GET_CLASS_LAYOUT, ClassLayoutType(), ClassLayoutGet).await()

/**
 * Takes no arguments and sends no parameters.
 */
suspend fun CoroutineScope.getClassTogradeslist() = Get(Api.GET_CLASS_TOGRADESLIST, ClassTogradeslistType()).await()

/**
 * currentPage goes out under the key pageNum. With every default, getSchoolToclassList() asks for
 * page 1 with three empty filters.
 */
suspend fun CoroutineScope.getSchoolToclassList(
    currentPage: Int = 1,
    schoolId: String = "",
    enrollYear: String = "",
    className: String = ""
) = Get<BaseBean<List<ClassListData>>>(Api.GET_SCHOOL_TOCLASS_LIST) {
    param("pageNum", currentPage)
    param("schoolId", schoolId)
    param("enrollYear", enrollYear)
    param("className", className)
}.await()
