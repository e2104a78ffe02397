package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

/**
 * 班级列表切割线
 */
internal val contactSchoolMateClassListDivider: (DefaultDecoration) -> Unit = {
    it.setDivider(2.dp)
    it.setColor("#F9F9F9")
    it.orientation = DividerOrientation.VERTICAL
}
