// Stand-in for StateLayout (com.drake.statelayout): shows its content or, in its place, the empty or loading layout of StateConfig.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Layout id of the state shown; 0 while the content shows. */
    var showing = 0
        private set

    /** This layout's own empty layout; 0 uses StateConfig's. */
    var emptyLayout = 0

    private val content = ArrayList<View>()
    private val stateViews = HashMap<Int, View>()

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child !in stateViews.values) content.add(child)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        content.remove(child)
    }

    fun showContent() = show(0)

    fun showEmpty() = show(if (emptyLayout != 0) emptyLayout else StateConfig.emptyLayout)

    fun showLoading() = show(StateConfig.loadingLayout)

    private fun show(layout: Int) {
        showing = layout
        val stateView = if (layout == 0) null else stateViews[layout]
            ?: LayoutInflater.from(context).inflate(layout, this, false).also { stateViews[layout] = it; addView(it) }
        content.forEach { it.visibility = if (stateView == null) View.VISIBLE else View.GONE }
        stateViews.values.forEach { it.visibility = if (it === stateView) View.VISIBLE else View.GONE }
    }
}
