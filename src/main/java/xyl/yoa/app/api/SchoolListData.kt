package xyl.yoa.app.api

/**
 * 学校列表返回key
 */
data class SchoolListData(
    val briefInfo: String,
    val createBy: String,
    val createTime: Any,
    val detailedAddress: Any,
    val gradeName: String,
    val remark: String,
    val schoolAlias: String,
    val schoolClassId: String,
    val schoolId: String,
    val schoolLocationId: String,
    val schoolName: String,
    val schoolSn: String,
    val schoolSts: Int,
    val schoolTypeId: String,
    val setTime: String,
    val typeName: String,
    val updateBy: String,
    val updateTime: String,
    val classNo: Int,
    val studentNo: Int
)
