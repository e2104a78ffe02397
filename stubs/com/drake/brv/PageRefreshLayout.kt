// Stand-in for BRV's PageRefreshLayout (com.drake.brv): paging over the served SmartRefreshLayout, its content wrapped in a
// StateLayout (app:empty_layout names its empty layout).
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateConfig
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page the next [addData] fills; a refresh starts again from 1. */
    var index = 1
        private set

    var stateLayout: StateLayout? = null
        private set

    private val emptyLayout = context.obtainStyledAttributes(attrs, R.styleable.PageRefreshLayout).run {
        getResourceId(R.styleable.PageRefreshLayout_empty_layout, 0).also { recycle() }
    }

    /** From the start of a refresh until its first page arrives or it is finished: a refresh asked for meanwhile is not started. */
    private var refreshRunning = false

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshListener { startRefresh() }
        setOnLoadMoreListener { onLoadMore?.invoke(this) }
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map(::getChildAt).firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val position = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(position)
            stateLayout = StateLayout(context).also {
                it.emptyLayout = emptyLayout
                it.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                addView(it, position, params)
            }
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Loads page 1 again through the [onRefresh] block; an empty page shows the loading layout meanwhile. */
    fun refresh() {
        val empty = if (emptyLayout != 0) emptyLayout else StateConfig.emptyLayout
        if (empty != 0 && stateLayout?.showing == empty) stateLayout?.showLoading()
        startRefresh()
    }

    private fun startRefresh() {
        if (refreshRunning) return
        refreshRunning = true
        index = 1
        onRefresh?.invoke(this)
    }

    override fun finishRefresh(delayed: Int, success: Boolean, noMoreData: Boolean?): RefreshLayout {
        refreshRunning = false
        return super.finishRefresh(delayed, success, noMoreData)
    }

    /** A request of the view's scope ends when it leaves the window, so its refresh ends too. */
    override fun onDetachedFromWindow() {
        refreshRunning = false
        super.onDetachedFromWindow()
    }

    /** Puts a page into the list: page 1 replaces the models, later pages are appended; no models shows the empty layout. */
    fun addData(data: List<Any?>?) {
        val adapter = findRecyclerView(stateLayout ?: this)?.adapter as? BindingAdapter
            ?: throw IllegalStateException("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        if (index == 1) {
            adapter.models = data
            refreshRunning = false
        } else {
            adapter.addModels(data)
        }
        index++
        if (adapter.itemCount == 0) stateLayout?.showEmpty() else stateLayout?.showContent()
        if (isRefreshing) finishRefresh()
        if (isLoading) finishLoadMore()
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }
}
