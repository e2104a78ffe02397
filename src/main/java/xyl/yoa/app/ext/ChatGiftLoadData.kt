/*
 * Fills the gift panel. It fetches the gift list, splits it into pages of eight for the adapter,
 * resets the page indicator, then fetches the user's balance into the money view. The adapter and
 * indicator arrive through shared references that are set elsewhere. The indicator reference must
 * be set before this runs.
 */
package xyl.yoa.app.ext

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.getGiftList
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.api.GiftData

internal class ChatGiftLoadData(
    private val adapter: Ref.ObjectRef<BindingAdapter?>,
    private val circleIndicator: Ref.ObjectRef<CircleIndicator?>,
    private val tvMoney: TextView
) {
    suspend operator fun invoke(coroutine: CoroutineScope) {
        val giftList = ArrayList<Any>()
        val bean = coroutine.getGiftList()
        if (bean.code == 200) {
            val list = bean.data!!
            val mSize = list.size
            //设置banner数据
            for (i in 0 until mSize step 8) {
                val mList = ArrayList<GiftData>()
                for (j in i until i + 8) {
                    if (j < mSize) {
                        mList.add(list[j])
                    }
                }
                giftList.add(mList)
            }
        }
        //给列表适配器赋值
        adapter.element?.models = giftList
        // This still runs after a failed request, with zero pages. The indicator gets the page
        // count and moves back to page zero.
        circleIndicator.element!!.onPageChanged(giftList.size, 0)
        // The balance is only written when this second request returns code 200.
        val userBean = coroutine.getUserInfo()
        if (userBean.code == 200) {
            val mInfo = userBean.data
            tvMoney.text = mInfo?.gameWellet
        }
    }
}
