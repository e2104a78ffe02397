/*
 * Shared no-argument callback that does nothing when invoked.
 */
package xyl.yoa.app.ui.fragment

internal object EmptyAction : () -> Unit {

    override fun invoke() {}

}
