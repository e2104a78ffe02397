package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

/**
 * 系统消息列表切割线
 */
internal val contactSystemMessageGiftListDivider: (DefaultDecoration) -> Unit = {
    it.setDivider(12.dp)
    it.orientation = DividerOrientation.VERTICAL
}
