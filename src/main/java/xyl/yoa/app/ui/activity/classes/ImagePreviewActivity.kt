/*
 * Shows a swipeable image preview. It builds one PreviewFragment per URL in mImageList, loads them
 * into the view pager and updates a position counter whenever the page changes. The back button
 * closes the screen.
 */
package xyl.yoa.app.ui.activity.classes

import androidx.fragment.app.Fragment

import com.lalifa.base.BaseActivity
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener

import xyl.yoa.app.databinding.ActivityImagePreviewBinding
import xyl.yoa.app.ui.fragment.PreviewFragment

class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding>() {

    private val mImageList = mutableListOf<String>()
    private val fragment = mutableListOf<Fragment>()

    override fun getViewBinding() = ActivityImagePreviewBinding.inflate(layoutInflater)

    override fun initView() {

        mImageList.add("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png")
        mImageList.add("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png")
        mImageList.add("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png")

        //图片查看
        repeat(mImageList.size) { index ->
            mImageList[index].let {
                fragment.add(PreviewFragment.newInstance(it))
            }
        }
        // The counter is one-based: page index 0 of three images shows "1/3".
        binding.mViewPager.fragmentAdapter(supportFragmentManager) { addAll(fragment) }.pageChangedListener { index ->
            binding.tvIndex.text = ((index + 1).toString() + "/" + mImageList.size)
        }
    }

    override fun onClick() {
        binding.ivBack.onClick { finish() }
    }
}
