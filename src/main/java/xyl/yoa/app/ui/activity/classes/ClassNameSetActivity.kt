/*
 * Lets the user rename a class. It reads the class id and current name from the intent and
 * prefills the input. A length counter and a clear button follow the text as it changes. Tapping
 * the title bar's right action sends the new name through editToclass. Only a response code of 200
 * closes the screen, returning RESULT_OK with the new name under CLASS_NAME; any other code leaves
 * the screen open with no message.
 */
package xyl.yoa.app.ui.activity.classes

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.hjq.widget.view.afterTextChanged
import com.lalifa.base.BaseActivity
import com.lalifa.extension.finish
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import xyl.yoa.app.api.editToclass
import xyl.yoa.app.databinding.ActivityClassNameSetBinding

class ClassNameSetActivity : BaseActivity<ActivityClassNameSetBinding>() {

    private var classId: String = ""//班级id
    private var classname: String = ""//班级名称

    override fun getViewBinding(): ActivityClassNameSetBinding {
        return ActivityClassNameSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        classId = getIntentString("CLASS_ID")
        classname = getIntentString("CLASS_NAME")
        binding.run {
            // The listener is registered before the setText below, so the prefilled name also
            // updates the counter and clear icon; for example, "Math" shows "4/12".
            etName.afterTextChanged {
                tvNumber.text = "${it.length}/12"
                if (it.isEmpty()) {
                    ivClear.visibility = View.GONE
                } else {
                    ivClear.visibility = View.VISIBLE
                }
            }
            etName.setText(classname)
        }

    }

    override fun onClick() {
        binding.run {
            ivClear.onClick {
                etName.setText("")
            }
            titleBar.rightTitleOneView.onClick {
                val name = etName.text()
                // An empty name shows a toast and sends no request.
                if (name.isEmpty()) {
                    ToastUtils.showShort("昵称不能为空")
                    return@onClick
                }
                // scopeNetLife ties the request to this activity's lifecycle, so leaving the
                // screen cancels it.
                scopeNetLife {
                    val data = editToclass(classId, name)
                    if (data.code == 200) {
                        finish(Activity.RESULT_OK) {
                            putExtra("CLASS_NAME", name)
                        }
                    }

                }
            }
        }
    }
}
