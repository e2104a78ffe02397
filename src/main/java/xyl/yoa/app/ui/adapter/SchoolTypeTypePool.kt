/*
 * Returns the constructor's layout id regardless of model or position.
 */
package xyl.yoa.app.ui.adapter

/**
* 类型池条目，非接口模型类固定返回给定布局.
*/
class SchoolTypeTypePool(private val layout : Int): (Any, Int) -> Int  {
    override fun invoke(addType: Any, position: Int): Int = layout
}
