/*
 * Lets the user write an announcement for the class given by CLASS_ID, with a live character
 * counter, and submits it from the title bar's right button. The screen closes only when the
 * server answers with code 200.
 */
package xyl.yoa.app.ui.activity.classes

import com.drake.net.utils.scopeNetLife
import com.hjq.widget.view.afterTextChanged
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import xyl.yoa.app.api.addClassAffiche
import xyl.yoa.app.databinding.ActivityClassNoticeSetBinding

class ClassNoticeSetActivity : BaseActivity<ActivityClassNoticeSetBinding>() {

    var classId : String = ""

    override fun getViewBinding(): ActivityClassNoticeSetBinding =
        ActivityClassNoticeSetBinding.inflate(layoutInflater)

    override fun initView() {
        classId = getIntentString("CLASS_ID")

        binding.etName.afterTextChanged {
            // The counter shows the current length over a fixed 100, e.g. 37 characters gives
            // "37/100"; no limit is enforced here.
            binding.tvNumber.text = "${it.length}/100"
        }
    }

    override fun onClick() {
        binding.titleBar.rightTitleOneView.onClick {
            val inputText = binding.etName.text()
            if (inputText.isEmpty()) {
                toast("请输入公告内容")
                return@onClick
            }
            scopeNetLife {
                // Any other code leaves the screen open with no message.
                if (addClassAffiche(classId, inputText).code == 200) {
                    finish()
                }
            }
        }
    }
}
