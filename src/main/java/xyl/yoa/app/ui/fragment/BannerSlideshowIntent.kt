/*
 * Callback that copies one banner entry's title and URL into an Intent before an activity is
 * launched.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import xyl.yoa.app.api.BannerData
import xyl.yoa.app.api.api.BaseBean

class BannerSlideshowIntent(private val banner1:BaseBean<List<BannerData>>,private val position:Int): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // 在invoke函数中，您可以通过intent参数传递数据给活动
        intent.putExtra("title", banner1.data!![position].slideshowTitle)
        intent.putExtra("url", banner1.data!![position].slideshowUrl)
    }
}
