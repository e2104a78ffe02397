/*
 * Shows a live character count for the name field and closes the screen from the title bar's right
 * button.
 */
package xyl.yoa.app.ui.activity.classes

import com.hjq.widget.view.afterTextChanged
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import xyl.yoa.app.databinding.ActivityClassSingSetBinding

class ClassSingSetActivity : BaseActivity<ActivityClassSingSetBinding>() {
    override fun getViewBinding(): ActivityClassSingSetBinding {
        return ActivityClassSingSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.etName.afterTextChanged {
            // Shows only the current length, e.g. 7 characters gives "7/20".
            binding.tvNumber.text = "${it.length}/20"
        }
    }

    override fun onClick() {
        // This button only finishes the activity; nothing here reads etName.
        binding.titleBar.rightTitleOneView.onClick {
            finish()
        }
    }

}
