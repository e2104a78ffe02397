/*
 * Layout selector that always returns its constructor layout, whatever the model or position.
 */
package xyl.yoa.app.ui.adapter

class ChatPicItemTypeLayout(private val layout:Int):(Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {

        return layout
    }
}
