/*
 * Handles a tap on a picture item by opening the picture preview screen with every picture in the
 * adapter, starting at the tapped one.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import java.util.ArrayList
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.ui.activity.mine.PicPreviewActivity
import xyl.yoa.app.utils.Tool

class ClassTipOffPicPreview(private val adapter: BindingAdapter, private val activity: Activity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Each adapter model is read as a path string and wrapped in TipOffPicData to build the
        // list passed to the preview.
        val deepDataList = ArrayList<TipOffPicData>()
        for (path in adapter.models as ArrayList<String>) {
            deepDataList.add(TipOffPicData(path))
        }
        val context: Context = activity
        context.startActivity(Intent(context, PicPreviewActivity::class.java).apply {
            putExtra(
                Tool.PIC_LIST_DATA,
                deepDataList
            )
            // The preview opens at the tapped item's position, and the false flag opens it without
            // editing.
            putExtra(Tool.PIC_LIST_DATA_INDEX, holder.modelPosition)
            putExtra(Tool.PIC_IS_EDIT, false)
        })
    }
}
