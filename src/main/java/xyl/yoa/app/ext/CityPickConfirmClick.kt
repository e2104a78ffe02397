/*
 * Returns optionView's data, then dismisses it; nothing happens while optionView is null.
 */
package xyl.yoa.app.ext

object CityPickConfirmClick : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        optionView?.returnData()
        optionView?.dismiss()
    }
}
