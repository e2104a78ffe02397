/*
 * Settings data that wraps a single Permissions value.
 */
package xyl.yoa.app.api

data class AppSetting(
    val permissions:Permissions
)
