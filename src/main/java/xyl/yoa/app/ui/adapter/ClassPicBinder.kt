/*
 * Binds one class-circle row of type ClassPicData to the item_class_pic layout and sets up the
 * nested picture list inside it. The activity and adminIdentity passed to the constructor are not
 * used here; they are handed to each ClassPicItemClickListener so that a tap on a picture can open
 * its detail screen.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassPicData
import xyl.yoa.app.databinding.ItemClassPicBinding

/**
 * 界面描述：班级圈
 */
class ClassPicBinder(private val activity:FragmentActivity?,private val adminIdentity:Int): Function1<BindingAdapter.BindingViewHolder, Unit> {

    /**
     * Runs each time the adapter binds a row, so every view must be set again from the current
     * model.
     */
    override fun invoke(itemBinding: BindingAdapter.BindingViewHolder) {
        var item = itemBinding.model as ClassPicData
        var binding = itemBinding.viewBinding as ItemClassPicBinding? ?: run {
            // Generated binding classes expose a static bind(View), so reflection calls it with a
            // null receiver and keeps the result on the holder; later binds skip this step.
            val bind = ItemClassPicBinding::class.java.getMethod("bind", View::class.java)
            val result = bind(null, itemBinding.itemView) as ItemClassPicBinding
            itemBinding.viewBinding = result
            result
        }
        binding.apply {

          tvDay.text=item.yearTime
          tvMonth.text=item.yearTime

          recPic.classPicItemList().apply {
              models=item.memoryList
              // Registers a click on the nested items' item_parent view.
              onFastClick(R.id.item_parent, block = ClassPicItemClickListener(activity,adminIdentity))
          }

        }
    }

}
