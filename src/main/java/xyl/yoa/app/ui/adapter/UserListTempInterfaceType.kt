/*
 * Reports one fixed layout as the view type for every item.
 */
package xyl.yoa.app.ui.adapter

class UserListTempInterfaceType(private val layout: Int) : Function2<Any, Int, Int> {

  override fun invoke(receiver: Any, position: Int): Int {
    return layout
  }
}
