/*
 * Carries one bank record; every field has a default, so it can be built without arguments, and
 * only isAdd can change after construction.
 */
package xyl.yoa.app.api

import java.io.Serializable

/**
 * Serializable lets instances pass through Java serialization.
 */
data class BankData(
        val bank: String = "",
        val bankAccount: String = "",
        val bankId: String = "",
        val bankLogo: String = "",
        val bankName: String = "",
        val bankTel: String = "",
        val bankUserId: String = "",
        val createBy: String = "",
        val createTime: String = "",
        val delSts: Int = 0,
        val remark: String = "",
        val setTime: String = "",
        val updateBy: String = "",
        val updateTime: String = "",
        var isAdd:Boolean=false
): Serializable
