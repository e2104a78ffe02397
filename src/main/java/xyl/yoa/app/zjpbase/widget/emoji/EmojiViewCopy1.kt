/*
 * Builds a paged emoji panel. The emoji string array is split on commas into one list per page,
 * and those lists are handed to the ViewPager2 through emojiAdapterCopy. A CircleIndicator follows
 * the selected page. The adapter's click lambda reads callBack at tap time, so a listener set
 * later through setOnEmojiClickListener still takes effect.
 */
package xyl.yoa.app.zjpbase.widget.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.lalifa.base.R
import com.lalifa.extension.emojiAdapterCopy
import com.lalifa.extension.pageChangedListener
import com.youth.banner.indicator.CircleIndicator

class EmojiViewCopy1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
)
    : LinearLayout(context, attrs) {
    private val mRootView: View = LayoutInflater.from(context).inflate(R.layout.emoji_layout2, this)
    /**
     * The default does nothing, so taps before a listener is set are dropped.
     */
    var callBack: (Int, String) -> Unit = { p1, p2 ->}

    init {
        initView()
    }

    private fun initView() {
        val viewPager = mRootView.findViewById<ViewPager2>(R.id.view_pager)!!
        val indicatorContainer = mRootView.findViewById<LinearLayout>(R.id.ll_indicator)!!
        val indicator = CircleIndicator(context)
        indicatorContainer.addView(indicator)//添加指示器
        val emojiDrawableId = resources.getStringArray(R.array.emoji)
        val models :ArrayList<ArrayList<String>> = arrayListOf()
        for (it in emojiDrawableId) {
            val arr = arrayListOf<String>()
            // Each array entry becomes one page, so "a,b,c" yields three items.
            it.split(",").forEach { s ->
                arr.add(s)
            }
            models.add(arr)
        }
        viewPager.emojiAdapterCopy({p1,p2-> callBack(p1,p2)},{
            it.models = models
        }).pageChangedListener {indicator.onPageSelected(it)}
        // The indicator gets one dot per page and starts on page 0.
        indicator.onPageChanged(models.size, 0)
    }

    /**
     * 设置表情被点击监听
     */
    fun setOnEmojiClickListener(clickListener: (Int, String) -> Unit) {
        this.callBack = clickListener
    }

}
