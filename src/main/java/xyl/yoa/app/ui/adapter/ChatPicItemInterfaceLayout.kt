/*
 * Layout selector that returns the fixed constructor layout for any model and position.
 */
package xyl.yoa.app.ui.adapter

class ChatPicItemInterfaceLayout(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {

        return layout
    }
}
