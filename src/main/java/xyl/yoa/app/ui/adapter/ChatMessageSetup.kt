/*
 * Registers ChatRecordListData with a BindingAdapter, so its rows get their view type from
 * ChatClassItemType and are filled by ChatClassBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.api.ChatRecordListData

internal object ChatMessageSetup : Function2<BindingAdapter, RecyclerView, Unit> {
  override fun invoke(setup: BindingAdapter, it: RecyclerView): Unit {
    val function2 = ChatClassItemType as (Any.(Int) -> Int)
    // Interface types must go through addInterfaceType, while concrete classes are keyed directly
    // in typePool.
    if (Modifier.isInterface(ChatRecordListData::class.java.modifiers)) {
      setup.addInterfaceType(ChatRecordListData::class.java, function2)
    } else {
      setup.typePool.put(ChatRecordListData::class.java, function2)
    }
    setup.onBind(ChatClassBind)
  }
}
