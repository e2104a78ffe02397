/*
 * Holds one bank entry; every field but bankCode, bankName and id is typed Any.
 */
package xyl.yoa.app.api

data class BankListData(
    val bankCode: String,
    val bankLogo: Any,
    val bankName: String,
    val createBy: Any,
    val createTime: Any,
    val id: Int,
    val remark: Any,
    val updateBy: Any,
    val updateTime: Any
)
