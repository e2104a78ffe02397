/*
 * Turns a fetched gift list into pages for the adapter in the shared reference, resets the
 * indicator to page 0 of that many pages, then fetches user info through the scope and shows its
 * gameWellet balance.
 */
package xyl.yoa.app.ext

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.api.getUserInfo

class GiftPagesLoader(
    private val giftList: BaseBean<ArrayList<GiftData>>,
    private val adapter: Ref.ObjectRef<BindingAdapter?>,
    private val circleIndicator: Ref.ObjectRef<CircleIndicator?>,
    private val tvMoney: TextView
) {
    suspend fun load(scope: CoroutineScope) {
        // Splits the gift list into pages of 8 items each
        val pageList = ArrayList<ArrayList<GiftData>>()
        // Any code other than 200 leaves pageList empty, so the adapter and indicator get zero
        // pages.
        if (giftList.code == 200) {
            val tl = giftList.data!!
            val size = tl.size
            val count = 8
            // With 19 gifts, i takes 0, 8 and 16, giving pages of 8, 8 and 3; the j < size check
            // trims the last page.
            for (i in 0 until size step count) {
                val itemList = ArrayList<GiftData>()
                for (j in i until i + count) {
                    if (j < size) {
                        itemList.add(tl[j])
                    }
                }
                pageList.add(itemList)
            }
        }

        adapter.element?.models = pageList
        circleIndicator.element!!.onPageChanged(pageList.size, 0)

        val userInfoBean = scope.getUserInfo()
        if (userInfoBean.code == 200) {
            tvMoney.text = (userInfoBean.data as UserBean?)?.gameWellet
        }
    }
}
