/*
 * A string callback that ignores its argument, for dialogs that need no follow-up.
 */
package xyl.yoa.app.ui.fragment

internal object EmptyStringCallback : (String) -> Unit {
    override fun invoke(result: String) {}
}
