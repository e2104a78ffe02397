package xyl.yoa.app.api

import java.io.Serializable

/**
 * @Description: 学校创建的信息
 */
data class SchoolCreateData(
    val briefInfo: String,
    val createBy: String,
    val createTime: String,
    val detailedAddress: String,
    var gradeName: String,
    val remark: String,
    val schoolAlias: String,
    val schoolClassId: String,
    val schoolId: String,
    val schoolLocationId: String,
    val schoolName: String,
    val schoolSn: String,
    val schoolSts: Int,
    var schoolTypeId: String,
    val setTime: String,
    val typeName: String,
    val updateBy: String,
    val updateTime: String
): Serializable
