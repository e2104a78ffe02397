/*
 * Gives every item the constructed layout, ignoring model and position.
 */
package xyl.yoa.app.ui.adapter

class LocationProvinceInterfaceType(private val layout : Int): (Any, Int) -> Int  {
    override fun invoke(addInterfaceType: Any, position: Int): Int = layout
}
