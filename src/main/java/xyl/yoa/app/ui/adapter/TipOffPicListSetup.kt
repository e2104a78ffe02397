/*
 * Registers TipOffPicData with the tip-off picture layout; on each bind the model's file path is
 * loaded into the picture view, and the isAdd flag picks whether the add icon or the remove icon
 * shows.
 */
package xyl.yoa.app.ui.adapter

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import com.lalifa.extension.gone
import com.lalifa.extension.loadFile
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.databinding.ItemTipOffPicBinding

internal object TipOffPicListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.singleMode = true
        setup.addType<TipOffPicData>(R.layout.item_tip_off_pic)

        setup.onBind {
            val model = getModel<TipOffPicData>()
            getBinding<ItemTipOffPicBinding>().run {
                // Logs each bound model as JSON at error level under the OKPRFL_ tag.
                Log.e("OKPRFL_","---"+Gson().toJson(model))
                // Exactly one of the two icons is visible per row, and both branches load
                // model.path.
                if(model.isAdd){
                    ivAdd.visible()
                    ivRemove.gone()
                    ivPic.loadFile(model.path)
                }else{
                    ivRemove.visible()
                    ivAdd.gone()
                    ivPic.loadFile(model.path)
                }
            }
        }


    }
}
