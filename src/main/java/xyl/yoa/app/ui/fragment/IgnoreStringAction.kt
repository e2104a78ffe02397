/*
 * Shared string callback that discards its argument and does nothing.
 */
package xyl.yoa.app.ui.fragment

internal object IgnoreStringAction : (String) -> Unit {

    override fun invoke(it: String) {}

}
