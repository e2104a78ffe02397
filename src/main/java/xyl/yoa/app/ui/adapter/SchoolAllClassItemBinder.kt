/*
 * Fills an inner class row from ClassListData. A grade tag's background follows the school level
 * found in classGrades. A text line joins the class name, the current and total counts, and
 * boundarys. The tv_into button's text, its colour and whether tvWalk shows all follow the join
 * state in whether. These three states match the codes ClassItemClickListener sends for the same
 * buttons.
 */
package xyl.yoa.app.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.databinding.ItemSchoolAllClassItemBinding

object SchoolAllClassItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder:BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ClassListData>()
        val bind = holder.getBinding<ItemSchoolAllClassItemBinding>()
        bind.tvType.text=model.classGrades
        // Checks run in order, so the first keyword found picks the background. If classGrades is
        // empty or matches none, the layout's placeholder_tag background is put back.
        if(!TextUtils.isEmpty(model.classGrades) && model.classGrades.contains("小学")){
            bind.tvType.setBackgroundResource(R.drawable.shape_bg_43cf7c_2)
        }else if(!TextUtils.isEmpty(model.classGrades) && model.classGrades.contains("初中")){
            bind.tvType.setBackgroundResource(R.drawable.shape_bg_00baad_2)
        }else if(!TextUtils.isEmpty(model.classGrades) && model.classGrades.contains("高中")){
            bind.tvType.setBackgroundResource(R.drawable.shape_bg_ff6a1a_2)
        }else if(!TextUtils.isEmpty(model.classGrades) && model.classGrades.contains("大学")){
            bind.tvType.setBackgroundResource(R.drawable.shape_bg_ffc300_2)
        }else{
            bind.tvType.setBackgroundResource(R.color.placeholder_tag)
        }
        // For example, className "A", classalreadyNum 12 and gradeNum 40 give "A(12/40）" followed
        // by boundarys.
        bind.tvClass.text=model.className+"("+model.classalreadyNum+"/"+model.gradeNum+"）"+model.boundarys

        // "YN" shows pending with tvWalk visible, "Y" shows enter with tvWalk hidden, and any
        // other value shows apply with tvWalk visible.
        when(model.whether){
            "YN"->{
                //审核中
                bind.tvInto.text="审核中"
                // Pending and apply share this orange colour; only the enter state uses blue.
                bind.tvInto.setTextColor(Color.parseColor("#FF8D1A"))
                bind.tvWalk.visibility=View.VISIBLE
            }
            "Y"->{
                //已经加入班级（进班）
                bind.tvInto.text="进班"
                bind.tvInto.setTextColor(Color.parseColor("#4494FC"))
                bind.tvWalk.visibility=View.GONE
            }
            else->{
                //未加入班级
                bind.tvInto.text="申请"
                bind.tvInto.setTextColor(Color.parseColor("#FF8D1A"))
                bind.tvWalk.visibility=View.VISIBLE
            }
        }
    }
}
