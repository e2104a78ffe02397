/*
 * Binds an outer class row by giving recClass an inner list that holds only this row's model, so
 * the inner item layout and its click handling are reused. The year label gets its prefix but
 * stays hidden.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.databinding.ItemSchoolAllClassBinding

 class SchoolAllClassBinder(val callback : (type:Int,item: ClassListData)->Unit) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder:BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ClassListData>()
        val bind = holder.getBinding<ItemSchoolAllClassBinding>()
        bind.tvYear.text="入学年份："
        bind.tvYear.visibility=View.GONE
        val adapter = bind.recClass.schoolAllClassItem()
        adapter.models=listOf(model)
        // Inner button clicks go through ClassItemClickListener, which turns them into action
        // codes for this binder's callback.
        adapter.onFastClick(R.id.tv_into,R.id.tv_walk,block = ClassItemClickListener(callback))
    }

}
