/*
 * Click handler with no effect and no state, shared as one instance.
 */
package xyl.yoa.app.ui.activity.contact

import android.view.View

object ChatClassNoopClickListener : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
