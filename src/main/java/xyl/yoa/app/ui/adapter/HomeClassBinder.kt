/*
 * Binds one school row from its MyClassData: the school name goes to tvName, and the class list
 * models fill the nested list, which is built with the current user's sortNo.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.MyClassData
import xyl.yoa.app.databinding.ItemHomeClassBinding
import xyl.yoa.app.utils.UserManager

class HomeClassBinder(private val callback:(Boolean,String) -> Unit) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<MyClassData>()

        val user = UserManager.get()
        val sortNo = user?.sortNo

        val binding = holder.getBinding<ItemHomeClassBinding>()

        // sortNo is null when UserManager holds no user, and homeClassItemList receives that null
        // as is.
        val carsList = binding.recClass.homeClassItemList(sortNo)
        carsList.models = m.calassList
        binding.tvName.text = m.schoolName
        // Clicks on tv_into inside each class item go to HomeClassClickListener.
        carsList.onFastClick(R.id.tv_into, block = HomeClassClickListener(callback))
    }
}
