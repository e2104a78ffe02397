/*
 * Runs a three-page onboarding screen: addData inflates the pages, ViewPagerAdatper shows them in
 * the pager, addDots builds the dot row and moveDots slides a highlighted dot across it as the
 * pager scrolls. The gap between dots is measured once after layout into mDistance, which both
 * page callbacks scale by the page position. The next button is shown only on the last page;
 * tapping it stores a flag in shared preferences and replaces this screen with LoginActivity.
 */
package xyl.yoa.app.ui.activity.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivityGuidePageBinding

class GuidePageActivity : BaseActivity<ActivityGuidePageBinding>() {

    /**
     * Pixel gap between the left edges of the first two dots; stays 0 until the first layout pass,
     * so early scroll events leave the highlight at margin 0.
     */
    private var mDistance = 0
    /**
     * Filled by addData before the adapter is built, and the same list instance is handed to the
     * adapter.
     */
    private val mViewList: MutableList<View> = arrayListOf()
    private lateinit var mOne_dot: ImageView
    private lateinit var mTwo_dot: ImageView
    private lateinit var mThree_dot: ImageView

    override fun getViewBinding(): ActivityGuidePageBinding = ActivityGuidePageBinding.inflate(layoutInflater)

    /**
     * Order matters: the pages must exist before the adapter reads their count, and the dots must
     * be added before the layout callback reads children 0 and 1 of inLl. A limit of 3 with three
     * pages keeps every page attached.
     */
    override fun initView() {
        addData()
        binding.inViewpager.offscreenPageLimit = 3
        binding.inViewpager.adapter = ViewPagerAdatper(mViewList)
        addDots()
        moveDots()
    }

    override fun onClick() {
        // commit writes the flag synchronously before LoginActivity starts; finish removes this
        // screen from the back stack.
        binding.btNext.onClick {
            getSharedPreferences("SP_GUID", MODE_PRIVATE).edit().putBoolean("HAVE_SHOW_GUIDE", true)
                .commit()
            startActivity(Intent(this@GuidePageActivity, LoginActivity::class.java))
            finish()
        }
    }

    private fun moveDots() {
        /**
         * 监听图层绘制完成的接口
         *  获取两个点之间的距离
         */
        binding.ivLightDots.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Example: with 20px-wide dots and the first dot's 40px right margin, the gap is
                // 20 + 40 = 60.
                override fun onGlobalLayout() {
                    //两点距离  = 1点的左边距 -  0 点的 左边距
                    mDistance = binding.inLl.getChildAt(1).left - binding.inLl
                        .getChildAt(0).left
                    //从观察者中移除回调 ，因为只需要移动一次
                    binding.ivLightDots.viewTreeObserver
                        .removeGlobalOnLayoutListener(this)
                }
            })
        //监听 ViewPager的滑动回调
        binding.inViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //计算每次滑动小灰点距离左边的位移
                val leftMargin = mDistance * (position + positionOffset)
                //当前布局参数
                val layoutParams = binding.ivLightDots.layoutParams as RelativeLayout.LayoutParams
                //为亮灰店麾东设置当前布局参数 left
                layoutParams.leftMargin = leftMargin.toInt()
                binding.ivLightDots.layoutParams = layoutParams
                //判断 是否滑到最后一个page，让btNext展示出来
                if (position == 2) {
                    binding.btNext.visibility = View.VISIBLE
                }
                if (position != 2 && binding.btNext.visibility == View.VISIBLE) {
                    binding.btNext.visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {
                //为小灰点设置当前位置马上移动的位置
                val leftMargin = mDistance * position
                //也设置marginleft
                val layoutParams = binding.ivLightDots.layoutParams as RelativeLayout.LayoutParams
                // Snaps to an exact multiple of the gap, e.g. page 2 gives 120 when mDistance is
                // 60.
                layoutParams.leftMargin = leftMargin
                binding.ivLightDots.layoutParams = layoutParams
                if (position == 2) {
                    binding.btNext.visibility = View.VISIBLE
                }
                if (position != 2 && binding.btNext.visibility == View.VISIBLE) {
                    binding.btNext.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun addDots() {
        //用代码的方式添加三个点
        mOne_dot = ImageView(this)
        mOne_dot.setImageResource(R.drawable.gray_dot)
        // The first dot gets a 40px right margin and the third a 40px left margin, so both gaps
        // are equal and one measured distance fits every step.
        var params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 40, 0)
        binding.inLl.addView(mOne_dot, params)
        mTwo_dot = ImageView(this)
        mTwo_dot.setImageResource(R.drawable.gray_dot)
        binding.inLl.addView(mTwo_dot)
        mThree_dot = ImageView(this)
        mThree_dot.setImageResource(R.drawable.gray_dot)
        params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(40, 0, 0, 0)
        binding.inLl.addView(mThree_dot, params)
        // Only the first two dots react to taps, each jumping the pager to its own page.
        mOne_dot.setOnClickListener { binding.inViewpager.currentItem = 0 }
        mTwo_dot.setOnClickListener { binding.inViewpager.currentItem = 1 }
    }

    private fun addData() {
        val inflater = LayoutInflater.from(this)
        // Pages are inflated without a parent; the pager adds them later in instantiateItem.
        val page0 = inflater.inflate(R.layout.we_indicator0, null)
        val page1 = inflater.inflate(R.layout.we_indicator1, null)
        val page2 = inflater.inflate(R.layout.we_indicator2, null)
        mViewList.add(page0)
        mViewList.add(page1)
        mViewList.add(page2)
    }

    /**
     * Each position maps to one fixed view, so the view itself serves as the page key.
     */
    class ViewPagerAdatper(private val mViewList: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return mViewList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(mViewList[position])
            return mViewList[position]
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any,
        ) {
            super.destroyItem(container, position, `object`)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because instantiateItem returns the very view it added.
            return view === `object`
        }
    }
}
