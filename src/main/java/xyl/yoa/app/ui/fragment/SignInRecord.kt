/*
 * Signs in for the calendar day at the given adapter position with flag 0, then refreshes the
 * calendar on code 200.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.systemSignRecordSign

/**
 * 签到记录
 */
suspend fun CoroutineScope.signInRecord(fragment: MineFragment,position:Int) {
    val date = fragment.signInAdapter!!.datas[position].date
    val bean = systemSignRecordSign(date,0)
    if (bean.code == 200){
        fragment.getSignCalendarDataRefresh()
    }
}
