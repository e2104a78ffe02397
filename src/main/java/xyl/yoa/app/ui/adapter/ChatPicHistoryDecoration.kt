/*
 * Sets up the picture-history list dividers as a 20 dp white gap in vertical orientation, also
 * drawn after the last item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object ChatPicHistoryDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(dec: DefaultDecoration) {  //设置分割线
        dec.setDivider(20.dp)
        dec.setColor("#FFFFFF")
        dec.endVisible = true
        dec.orientation = DividerOrientation.VERTICAL
    }
}
