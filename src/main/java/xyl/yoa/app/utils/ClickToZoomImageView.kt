/*
 * Image view that switches between its normal scale and an enlarged scale each time it is tapped.
 * Every constructor registers the view as its own click listener, so calling setOnClickListener
 * from outside replaces the zoom behaviour.
 */
package xyl.yoa.app.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class ClickToZoomImageView : AppCompatImageView, View.OnClickListener {

    private var isZoomedIn = false
    private var defaultScale = 1.0f // 默认的缩放比例
    private var zoomedInScale = 1.4f // 放大后的缩放比例

    constructor(context: Context) : super(context) {
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // 使用属性动画实现图片的放大和缩小
        val animatorX = ObjectAnimator.ofFloat(this, View.SCALE_X, if (isZoomedIn) zoomedInScale else defaultScale, if (isZoomedIn) defaultScale else zoomedInScale)
        // Start and end values swap with isZoomedIn: when not zoomed it animates from 1.0 to 1.4,
        // and when zoomed from 1.4 to 1.0; the flag is flipped only after start.
        val animatorY = ObjectAnimator.ofFloat(this, View.SCALE_Y, if (isZoomedIn) zoomedInScale else defaultScale, if (isZoomedIn) defaultScale else zoomedInScale)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200 // 动画持续时间
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.start()

        // 切换放大和恢复默认大小的状态
        isZoomedIn = !isZoomedIn

        // 确保图片始终以中心点进行放大
        if (isZoomedIn) {
            // Pivot is set only when zooming in, so zooming out keeps the centre last used.
            pivotX = width / 2f
            pivotY = height / 2f
        }
    }
}
