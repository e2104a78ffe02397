/*
 * Type-pool function that returns the layout given at construction for every item and position.
 */
package xyl.yoa.app.ui.adapter

class SchoolAllClassItemLayoutPool(val layout: Int) : (Any,Int) -> Int {
    override fun invoke(item: Any, position: Int) = layout
}
