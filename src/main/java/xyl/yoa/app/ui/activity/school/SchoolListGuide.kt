/*
 * Helpers for the guide overlays of SchoolListActivity: a Glide listener that limits a gif to one
 * play, and the tap handler of the first guide. onYindaoClick reads and writes boolean flags in
 * the "yindao" preferences.
 */
package xyl.yoa.app.ui.activity.school

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import xyl.yoa.app.api.UserAuthInfo
import xyl.yoa.app.api.api.BaseBean

/**
 * Plays the guide gif once.
 */
fun gifLoadListener() = object : RequestListener<GifDrawable> {
    // Returning false lets Glide go on to its usual failure handling.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable?>?, isFirstResource: Boolean) =
        false

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any?,
        target: Target<GifDrawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The loop count is set before returning false, so the target then shows a gif that stops
        // after one loop.
        resource.setLoopCount(1)
        return false
    }
}

/**
 * Closes the first guide for good. Without auth info the real-name guide follows, whose tap leads
 * to school creation.
 */
fun onYindaoClick(activity: SchoolListActivity, userAuthInfo: BaseBean<UserAuthInfo>?) {
    val binding = activity.binding
    // A failed or null response changes no overlay, but the first guide is still marked done
    // below.
    if (userAuthInfo?.code == 200) {
        binding.llYindao00.gone()
        if (userAuthInfo.data == null) {
            if (!SPUtils.getInstance("yindao").getBoolean("yindao1")) {
                binding.llYindao1.visible()
                binding.ivShiming.onClick {
                    activity.scopeNetLife { checkSchoolCreation(activity) }
                }
            } else {
                binding.llYindao1.gone()
            }
        } else {
            // With auth data present, the second guide is marked done without being shown.
            SPUtils.getInstance("yindao").put("yindao1", true)
        }
    }
    SPUtils.getInstance("yindao").put("yindao0", true)
}
