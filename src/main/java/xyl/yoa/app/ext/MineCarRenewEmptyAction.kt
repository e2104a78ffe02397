/*
 * A no-op action object for places that need a () -> Unit callback.
 */
package xyl.yoa.app.ext

internal object MineCarRenewEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
