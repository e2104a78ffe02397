/*
 * Returns the fixed layout for any item and position when a type is registered through
 * addInterfaceType.
 */
package xyl.yoa.app.ui.adapter

class SchoolAllClassItemLayoutType(val layout: Int) : (Any,Int) -> Int {
    override fun invoke(addInterfaceType: Any, position: Int) = layout
}
