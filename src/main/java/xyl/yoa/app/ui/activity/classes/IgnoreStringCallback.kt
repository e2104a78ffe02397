/*
 * Takes a String and does nothing, acting as a no-op callback.
 */
package xyl.yoa.app.ui.activity.classes

object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
