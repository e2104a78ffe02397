/*
 * Banner adapter that treats each list item as an image address and loads it through Glide with
 * the request options passed in.
 */
package xyl.yoa.app.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 广告轮播图
 */
class MineBannerAdapter(private val fragment : MineFragment,private val options : RequestOptions, list: List<String>) :
    BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // Binding Glide to the fragment ties each load to the fragment's lifecycle.
        Glide.with(fragment).load(data).apply(options).into(holder.imageView)
    }
}
