/*
 * Builds the click handler for a class item. It reads the clicked Schoolclas and starts either
 * ClassUserSelectActivity or ClassUserListActivity from the given activity, depending on isSelect.
 */
package xyl.yoa.app.ui.adapter

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.ui.activity.contact.ClassUserListActivity
import xyl.yoa.app.ui.activity.set.ClassUserSelectActivity

/**
 * 同学录列表点击事件
 */
internal fun ContactSchoolMateListOnFastClick(isSelect: Boolean, activity: FragmentActivity) =
    { holder: BindingAdapter.BindingViewHolder, position: Int ->
        val model = holder.getModel<Schoolclas>()
        if (isSelect){
            val context: Context = activity
            val intent = Intent(context, ClassUserSelectActivity::class.java)
            // Both branches pass the same extras: the class's sortNo goes under CLASS_ID and its
            // className under CLASS_NAME. Only the target activity differs.
            intent.putExtra("CLASS_ID", model.sortNo)
            intent.putExtra("CLASS_NAME", model.className)
            context.startActivity(intent)
        }else{
            val context: Context = activity
            val intent = Intent(context, ClassUserListActivity::class.java)
            intent.putExtra("CLASS_ID", model.sortNo)
            intent.putExtra("CLASS_NAME", model.className)
            context.startActivity(intent)
        }

    }
