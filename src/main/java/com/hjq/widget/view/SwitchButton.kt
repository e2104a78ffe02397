/*
 * Draws and holds an on/off switch as a View that implements Checkable. A click calls toggle,
 * which goes through setChecked. Only setChecked changes the state, redraws and notifies the
 * listener, so taps and calls from code are reported the same way.
 */
package com.hjq.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/** An on/off switch: a tap flips it; every change of state, also from code, is reported. */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), Checkable {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(button: SwitchButton, checked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        isClickable = true
        setOnClickListener { toggle() }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        // Setting the same state returns early, so the listener hears only real changes.
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
        listener?.onCheckedChanged(this, checked)
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 48×28 dp, which resolveSize bends to the parent's limits; at density 3 that is
        // 144×84 px.
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((48 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        paint.color = if (checked) Color.parseColor("#34C759") else Color.parseColor("#D0D0D0")
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.color = Color.WHITE
        // The thumb sits one radius in from the left when off and from the right when on. It is
        // drawn 2 dp smaller than the track radius to leave a rim of track around it.
        val thumbX = if (checked) width - radius else radius
        canvas.drawCircle(thumbX, radius, radius - 2 * resources.displayMetrics.density, paint)
    }
}
