/*
 * Callback that accepts any string and does nothing with it.
 */
package xyl.yoa.app.ui.fragment

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(input: String) {}
}
