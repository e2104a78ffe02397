/*
 * An emoji picker. It inflates its layout, fills a ViewPager2 with pages built from a string
 * array, and keeps a circle indicator in step with the page shown. Taps are forwarded to a
 * listener that can be replaced at any time.
 */
package com.lalifa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.lalifa.base.R
import com.lalifa.extension.emojiAdapterCopy
import com.lalifa.extension.pageChangedListener
import com.youth.banner.indicator.CircleIndicator

/** Pages of emoji from the emoji array, with a dot indicator; a tap reports the emoji. */
class EmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Starts as a no-op, so taps before a listener is set do nothing.
     */
    private var onEmojiClick: (Int, String) -> Unit = { _, _ -> }

    init {
        LayoutInflater.from(context).inflate(R.layout.emoji_layout2, this)
        val indicator = CircleIndicator(context)
        requireViewById<LinearLayout>(R.id.ll_indicator).addView(indicator)
        // Each array entry becomes one page, split on commas. For example, an entry holding three
        // comma-separated items yields a page of three emoji.
        val pages = resources.getStringArray(R.array.emoji).map { ArrayList(it.split(",")) }
        // The click lambda reads onEmojiClick when the tap happens, so a listener set after init
        // still takes effect.
        requireViewById<ViewPager2>(R.id.view_pager).emojiAdapterCopy({ position, emoji -> onEmojiClick(position, emoji) }) {
            it.models = pages
        }.pageChangedListener { indicator.onPageSelected(it) }
        // Sets one dot per page, with the first dot marked, before any swipe has occurred.
        indicator.onPageChanged(pages.size, 0)
    }

    fun setOnEmojiClickListener(listener: (position: Int, emoji: String) -> Unit) {
        onEmojiClick = listener
    }
}
