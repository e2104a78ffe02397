/*
 * String callback for the gift quantity dialog that ignores its input.
 */
package xyl.yoa.app.ext

internal object ChatGiftNumberNoop : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
