/*
 * Handles a tap on a class-circle picture by starting ClassMemoryDetailsActivity. The tapped
 * picture and the admin identity go into the Intent as extras.
 */
package xyl.yoa.app.ui.adapter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.ClassPicItemData
import xyl.yoa.app.ui.activity.classes.ClassMemoryDetailsActivity

/**
 * 班级圈图片点击事件，打开详情页
 */

internal class ClassPicItemClickListener(private val activity:FragmentActivity?,private val adminIdentity:Int) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Reads the model bound to the tapped holder, so it always matches the cell that was
        // clicked.
        var item=holder.getModel<ClassPicItemData>()
        // activity!! throws if the activity is null.
        activity!!.startActivity(Intent(activity, ClassMemoryDetailsActivity::class.java).apply {
                // The extra keys are plain strings, so the reading side must use exactly the same
                // spelling.
                putExtra("IMAGE_DETAIL", item)
                putExtra("CLASS_ADMIN_IDENTITY",adminIdentity)
            }
        )

    }

}
