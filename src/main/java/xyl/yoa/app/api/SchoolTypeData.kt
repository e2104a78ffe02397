package xyl.yoa.app.api

/**
 * 学校类型返回key
 */
data class SchoolTypeData(
    val createBy: Any,
    val createTime: Any,
    val remark: Any,
    val schoolId: Int,
    val schoolType: String,
    val setTime: String,
    val typeName: String,
    val updateBy: Any,
    val updateTime: Any,
    var checked: Boolean
)
