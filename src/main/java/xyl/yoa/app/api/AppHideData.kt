/*
 * Immutable holder pairing two string values, withdrawal and game.
 */
package xyl.yoa.app.api

data class AppHideData(
    val withdrawal: String,
    val game:String,
)
