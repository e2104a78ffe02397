package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object MyCarTimeVerticalDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        // 13 is in dp. dp converts it to pixels for the divider size.
        divider.setDivider(13.dp)
        divider.orientation = DividerOrientation.VERTICAL
    }
}
