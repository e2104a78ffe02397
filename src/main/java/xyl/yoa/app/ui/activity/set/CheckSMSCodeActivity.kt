/*
 * Verifies the phone number tied to a bank card by SMS code, then submits the card. On start it
 * reads the card details from the intent, sends a code to the card's phone and starts a resend
 * countdown. A six-digit entry checks the code, then adds the card, and closes with RESULT_OK on
 * code 200.
 */
package xyl.yoa.app.ui.activity.set

import android.app.Activity
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.countDown
import com.lalifa.extension.finish
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import xyl.yoa.app.api.addPalBank
import xyl.yoa.app.api.checkCode
import xyl.yoa.app.api.sendSms
import xyl.yoa.app.databinding.ActivityCheckSmscodeBinding

class CheckSMSCodeActivity :BaseActivity<ActivityCheckSmscodeBinding>(){
    override fun getViewBinding(): ActivityCheckSmscodeBinding = ActivityCheckSmscodeBinding.inflate(
        layoutInflater)
    override fun initView() {
        val userName=getIntentString("USER_NAME")
        val bankName=getIntentString("BANK_NAME")
        val bankCard=getIntentString("BANK_CARD")
        val bankPhone=getIntentString("BANK_PHONE")
        binding.tvPhone.text=bankPhone
        // The first code is sent automatically on launch, with no tap needed.
        scopeNetLife { sendSms(bankPhone) }
        binding.codeInput.setOnEndListener {
            // Submit the bank card once the full 6-digit code has been entered and the server has
            // accepted it for the card's phone
            if (it.length==6){
                scopeNetLife {
                    checkCode(bankPhone, it)
                    val addPalBank=addPalBank(userName, bankName, bankCard, bankPhone)
                    // Any other response code leaves the screen open, so the user can enter the
                    // code again.
                    if (addPalBank.code==200){
                        finish(Activity.RESULT_OK) {}
                    }
                }
            }
        }
        // This countdown matches the automatic send above, so resend stays disabled until
        // onFinish.
        countDown(onStart = { binding.tvGetCode.isEnabled=false },
            onTick = {
                binding.tvGetCode.text="重新发送(${it}s)"
            }, onFinish = {
            binding.tvGetCode.isEnabled=true
        })

        // Each tap sends a new code and restarts the same disable-and-countdown cycle.
        binding.tvGetCode.onClick {
            scopeNetLife { sendSms(bankPhone) }
            countDown(onStart = { binding.tvGetCode.isEnabled=false },
                onTick = {
                    binding.tvGetCode.text="重新发送(${it}s)"
                }, onFinish = {
                    binding.tvGetCode.isEnabled=true
                })
        }
    }
}
