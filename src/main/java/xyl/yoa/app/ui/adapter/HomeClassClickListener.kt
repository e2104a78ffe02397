/*
 * Handles clicks on views inside a Schoolclas row. It logs the row's model as JSON, and a click on
 * tv_into calls the callback with false and that row's sortNo.
 */
package xyl.yoa.app.ui.adapter

import android.util.Log
import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import xyl.yoa.app.R
import xyl.yoa.app.api.Schoolclas

internal class HomeClassClickListener(private val callback: (Boolean, String) -> Unit) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val data = holder.getModel<Schoolclas>()
        Log.e("OKPRFL_",Gson().toJson(data))
        when(viewId){
            R.id.tv_into -> {
                callback.invoke(false,data.sortNo)
            }
        }
    }
}
