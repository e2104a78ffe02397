/*
 * Wraps a UserBean with role and relation fields as a Serializable value.
 */
package xyl.yoa.app.api

import java.io.Serializable

import xyl.yoa.app.api.api.UserBean

/**
 * concern, beconcern and yearbook are var, so holders can change them in place.
 */
data class UserInfoData(
    val identityType: String,
    val black:String,
    var concern: String,
    var beconcern: String,
    val sysUser: UserBean,
    var yearbook: Boolean
) : Serializable
