/*
 * Confirm handler for the duration list: it reads the checked SongTime models from the list's
 * adapter. If none is checked, it shows a toast asking for a duration; otherwise it passes one
 * model to the callback and closes the dialog.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.lalifa.extension.toast
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.SongTime

class SongPriceConfirmClick(private val recyclerView: RecyclerView, private val activity: Activity, private val callback: (SongTime) -> Unit, private val layer: DialogLayer) : (View) -> Unit {
    override fun invoke(view: View) {
        val bindingAdapter: BindingAdapter = recyclerView.bindingAdapter
        val checkedModels = bindingAdapter.getCheckedModels<SongTime>()
        if (checkedModels.isEmpty()) {
            activity.toast("请选择时长")
            // Returning here leaves the dialog open so a duration can still be picked.
            return
        }
        // Only the first entry of the checked list is passed on; any other checked models are
        // ignored.
        val songTime: SongTime = checkedModels[0]
        callback(songTime)
        layer.dismiss()
    }
}
