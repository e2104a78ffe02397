/*
 * Holds one user's identity-verification record as an immutable value with generated equality,
 * hashCode and copy.
 */
package xyl.yoa.app.api

data class UserAuthInfo(
    val authStatus: Int,
    val createBy: Any,
    val createTime: String,
    val frontImg: String,
    val idCard: String,
    val otherImg: Any,
    val remark: Any,
    val reverseImg: String,
    val uaId: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val userName: String
)
