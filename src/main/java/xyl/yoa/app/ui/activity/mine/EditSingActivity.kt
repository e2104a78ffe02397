/*
 * Lets the user type a signature and hands it back to the calling screen. initView updates a
 * length counter on each edit. onClick returns the text as the result once it is non-empty.
 */
package xyl.yoa.app.ui.activity.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.widget.view.afterTextChanged
import com.lalifa.base.BaseActivity
import com.lalifa.extension.finish
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import xyl.yoa.app.databinding.ActivityEditSingBinding

class EditSingActivity : BaseActivity<ActivityEditSingBinding>() {
    override fun getViewBinding(): ActivityEditSingBinding = ActivityEditSingBinding.inflate(layoutInflater)
    override fun initView() {
        binding.etName.afterTextChanged {
            // Counts characters after each change, e.g. seven typed characters show "7/20".
            binding.tvNumber.text = "${it.length}/20"
        }
    }

    override fun onClick() {
        binding.tvFinish.onClick {
            val text = binding.etName.text()
            // Empty input shows a toast and keeps the screen open with no result set.
            if (text.isEmpty()) {
                ToastUtils.showShort("签名不能为空")
                return@onClick
            }
            // Returns RESULT_OK with the signature under the "CLASS_NAME" key.
            finish(RESULT_OK) { putExtra("CLASS_NAME", text) }
        }
    }
}
