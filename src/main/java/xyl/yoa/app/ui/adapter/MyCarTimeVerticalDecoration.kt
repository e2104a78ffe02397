package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.getDp

object MyCarTimeVerticalDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        // 13 is in dp. getDp converts it to pixels for the divider size.
        divider.setDivider(13.getDp())
        divider.orientation = DividerOrientation.VERTICAL
    }
}
