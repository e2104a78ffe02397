package com.lalifa.extension

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.lalifa.base.R

/** Removes the model at [position] and the row that shows it. */
fun BindingAdapter.removeAt(position: Int) {
    _data?.removeAt(position) ?: return
    notifyItemRemoved(position)
}

/**
 * Pages of emoji: each model is one page (a list of emoji), shown 7 a row. A tap gives 1 (an emoji
 * was picked; the callers' listeners take 2 as "send") and the emoji. [block] gets the adapter to set the pages.
 */
fun ViewPager2.emojiAdapterCopy(onClick: (Int, String) -> Unit, block: (BindingAdapter) -> Unit): ViewPager2 {
    val pages = BindingAdapter().apply {
        addType<ArrayList<String>>(R.layout.emoji_page)
        onBind {
            val page = getModel<ArrayList<String>>()
            findView<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = GridLayoutManager(context, 7)
                adapter = BindingAdapter().apply {
                    addType<String>(R.layout.emoji_item)
                    onBind { findView<TextView>(R.id.tv_emoji).text = getModel<String>() }
                    onFastClick(R.id.tv_emoji) { onClick.invoke(1, getModel()) }
                    models = page
                }
            }
        }
    }
    adapter = pages
    block(pages)
    return this
}
