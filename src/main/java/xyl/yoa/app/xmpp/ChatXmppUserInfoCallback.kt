/*
 * Callback for the user info dialog that ignores the string it receives.
 */
package xyl.yoa.app.xmpp

object ChatXmppUserInfoCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
