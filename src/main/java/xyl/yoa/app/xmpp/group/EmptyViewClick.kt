/*
 * A single shared click handler that ignores the view and does nothing.
 */
package xyl.yoa.app.xmpp.group

import android.view.View

internal object EmptyViewClick : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
