/*
 * Collects a card holder's name, card number, chosen bank and phone number, then passes them to
 * CheckSMSCodeActivity for an SMS code step. The bank name comes from a server list shown in a
 * picker. Only that picker's callback sets the bank field, which the next-button check reads. When
 * the SMS screen returns RESULT_OK, this screen closes too.
 */
package xyl.yoa.app.ui.activity.set

import android.app.Activity
import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.isPhoneNum
import com.lalifa.extension.onClick
import com.lalifa.extension.startCode
import com.lalifa.extension.text
import com.lalifa.extension.toast
import xyl.yoa.app.api.getBankDataList
import xyl.yoa.app.databinding.ActivityAddBankBinding
import xyl.yoa.app.ext.showBankPickDialog

class AddBankActivity : BaseActivity<ActivityAddBankBinding>() {

    /**
     * Stays empty until a bank is picked, and the next button refuses to continue while it is
     * empty.
     */
    private var bank = ""

    override fun onClick() {
        binding.tvBankName.onClick {
            scopeNetLife {
                val bean = getBankDataList()
                // On any code other than 200 no picker is shown, so the tap has no visible effect.
                if (bean.code == 200) {
                    val bankList = bean.data!!
                    val list = arrayListOf<String>()
                    bankList.forEach {
                        list.add(it.bankName)
                    }
                    // The callback receives the chosen position, which indexes both list and
                    // bankList because list was built from bankList in the same order; position 2
                    // gives the third bank's name.
                    showBankPickDialog(list = list) {
                        binding.tvBankName.text = bankList[it!!].bankName
                        bank = bankList[it!!].bankName
                    }
                }
            }
        }
        binding.tvFromName.onClick {
            val list = arrayListOf("开户行1", "开户行2", "开户行3", "开户行4", "开户行5", "开户行6", "开户行7", "开户行8")
            showBankPickDialog(list = list) {
                binding.tvFromName.text = list[it!!]
            }
        }

        binding.tvNext.onClick {
            val name = binding.etName.text().pk()
            // Checks run in field order and stop at the first failure with a single toast; an
            // empty phone and a malformed phone show the same message.
            if (name.isEmpty()) return@onClick toast("姓名")
            val card = binding.etCard.text().pk()
            if (card.isEmpty()) return@onClick toast("请输入卡号")
            if (bank.isEmpty()) return@onClick toast("请选择银行")
            val phone = binding.etPhone.text().pk()
            if (phone.isEmpty()) return@onClick toast("请输入正确手机号")
            if (!phone.isPhoneNum()) return@onClick toast("请输入正确手机号")
            // Request code 1001 is sent, but onActivityResult below reacts to resultCode alone.
            startCode(CheckSMSCodeActivity::class.java, 1001) {
                putExtra("USER_NAME", name)
                putExtra("BANK_NAME", bank)
                putExtra("BANK_CARD", card)
                putExtra("BANK_PHONE", phone)
            }
        }

    }

    override fun initView() {
    }

    override fun getViewBinding(): ActivityAddBankBinding {
        return ActivityAddBankBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) finish()
    }
}
