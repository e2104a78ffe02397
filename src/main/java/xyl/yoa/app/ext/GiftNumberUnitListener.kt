/*
 * Dismiss handler for the gift-count dialog; it ignores the string it gets.
 */
package xyl.yoa.app.ext

object GiftNumberUnitListener : (String) -> Unit {
    override fun invoke(unit: String) {
    }
}
