// Stand-in for BRV's DefaultDecoration (com.drake.brv): gaps of one width between rows or columns, filled with a colour if one is set.
package com.drake.brv

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

/**
 * In a grid VERTICAL puts the gap between rows and HORIZONTAL between columns; a linear list gets it between its
 * items along its own direction. [startVisible] and [endVisible] add the gap before the first and after the last.
 */
class DefaultDecoration : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false
    private var width = 1
    private val paint = Paint().apply { color = Color.TRANSPARENT }

    /**
     * The width is taken in pixels only; BRV's setDivider also takes a dp flag that converts the
     * value from dp.
     */
    fun setDivider(width: Int) {
        this.width = width
    }

    fun setColor(color: String) {
        paint.color = Color.parseColor(color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) outRect.setEmpty() else offsets(outRect, position, parent)
    }

    private fun offsets(outRect: Rect, position: Int, parent: RecyclerView) {
        val count = parent.adapter?.itemCount ?: 0
        outRect.setEmpty()
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spans = manager.spanCount
                val lookup = manager.spanSizeLookup
                val span = lookup.getSpanIndex(position, spans)
                val row = lookup.getSpanGroupIndex(position, spans)
                val lastRow = lookup.getSpanGroupIndex(count - 1, spans)
                if (orientation == DividerOrientation.VERTICAL) {
                    if (row > 0 || startVisible) outRect.top = width
                    if (row == lastRow && endVisible) outRect.bottom = width
                } else {
                    val end = span + lookup.getSpanSize(position)
                    if (startVisible || endVisible) {
                        outRect.left = width - span * width / spans
                        outRect.right = end * width / spans
                    } else {
                        outRect.left = span * width / spans
                        outRect.right = width - end * width / spans
                    }
                }
            }
            is LinearLayoutManager -> {
                val before = position > 0 || startVisible
                val after = position == count - 1 && endVisible
                if (manager.orientation == RecyclerView.VERTICAL) {
                    if (before) outRect.top = width
                    if (after) outRect.bottom = width
                } else {
                    if (before) outRect.left = width
                    if (after) outRect.right = width
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == Color.TRANSPARENT) return
        val gap = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            offsets(gap, position, parent)
            val left = child.left - gap.left
            val right = child.right + gap.right
            canvas.drawRect(left.toFloat(), (child.top - gap.top).toFloat(), right.toFloat(), child.top.toFloat(), paint)
            canvas.drawRect(left.toFloat(), child.bottom.toFloat(), right.toFloat(), (child.bottom + gap.bottom).toFloat(), paint)
            canvas.drawRect(left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            canvas.drawRect(child.right.toFloat(), child.top.toFloat(), right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
