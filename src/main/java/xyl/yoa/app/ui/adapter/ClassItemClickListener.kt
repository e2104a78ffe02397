/*
 * Handles clicks on a class row's tv_into and tv_walk buttons by reading the row's ClassListData
 * and passing an action code with the item to the callback, so the owning screen decides what each
 * code does.
 */
package xyl.yoa.app.ui.adapter

import android.util.Log
import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassListData

 class ClassItemClickListener (val callback:(Int,ClassListData)->Unit):(BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder:BindingAdapter.BindingViewHolder, viewId:Int) {
        val item = holder.getModel<ClassListData>()
        Log.e("OKPRFL_",Gson().toJson(item))
        when (viewId) {
            R.id.tv_into -> {
                // Join state picks the code: "Y" sends 1, "YN" sends nothing, and any other value
                // sends 2.
                when(item.whether){
                    "YN"->{

                    }
                    "Y"->{
                        callback.invoke(1,item)
                    }
                    else->{
                        //申请进班
                        callback.invoke(2,item)
                    }
                }
            }
            // tv_walk sends 3 whatever the join state.
            R.id.tv_walk -> {
                callback.invoke(3,item)
            }
        }
    }
}
