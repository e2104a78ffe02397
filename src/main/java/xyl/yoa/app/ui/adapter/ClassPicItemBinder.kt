/*
 * Binds one picture cell of type ClassPicItemData to its item_class_pic_item binding. It creates
 * and caches the binding on first use, then shows the image and the like count.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.lalifa.extension.loadFile
import xyl.yoa.app.api.ClassPicItemData
import xyl.yoa.app.databinding.ItemClassPicItemBinding

/**
 * 界面描述：班级圈item
 */
val ClassPicItemBinder: Function1<BindingAdapter.BindingViewHolder, Unit> = { itemBinding ->
    val item = itemBinding.model as ClassPicItemData
    var binding = itemBinding.viewBinding as ItemClassPicItemBinding? ?: run {
        // Static bind is invoked reflectively with a null receiver; the result is cached on the
        // holder, so this runs once per holder.
        val bind = ItemClassPicItemBinding::class.java.getMethod("bind", View::class.java)
        val result = bind(null, itemBinding.itemView) as ItemClassPicItemBinding
        itemBinding.viewBinding = result
        result
    }
    binding.apply {
        ivPic.loadFile(item.memoryImg)
        // Converted to String because an Int passed to setText would be read as a string resource
        // id.
        tvUnmber.text = item.likeNum.toString()
    }
}
