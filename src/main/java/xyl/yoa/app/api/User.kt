/*
 * Holds one user record as an immutable Kotlin data class, which gives value-based equals,
 * hashCode, toString, copy and componentN functions over every property.
 */
package xyl.yoa.app.api

/**
 * Several properties are typed Any, so callers must check or cast the runtime type before use;
 * every property is non-null and read-only, so a changed record is made with copy.
 */
data class User(
    val admin: Boolean,
    val avatar: String,
    val birthTime: String,
    val classVar: Any,
    val code: Any,
    val constellation: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val dept: Any,
    val deptId: Any,
    val educational: String,
    val email: String,
    val gameWellet: String,
    val location: String,
    val loginDate: String,
    val loginIp: String,
    val nickName: String,
    val occupation: String,
    val password: String,
    val phonenumber: String,
    val postIds: Any,
    val remark: String,
    val roleId: Any,
    val roleIds: Any,
    val roles: List<Any>,
    val sex: String,
    val signature: String,
    val status: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val userName: String,
    val userWallet: String
)
