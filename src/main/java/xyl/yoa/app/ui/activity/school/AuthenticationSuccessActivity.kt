/*
 * Fetches the user's verification info once, when the view is set up, and shows the name and ID
 * number in partly hidden form.
 */
package xyl.yoa.app.ui.activity.school

import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.databinding.ActivityAuthenticationSuccessBinding

class AuthenticationSuccessActivity : BaseActivity<ActivityAuthenticationSuccessBinding>() {

    override fun getViewBinding(): ActivityAuthenticationSuccessBinding = ActivityAuthenticationSuccessBinding.inflate(layoutInflater)

    override fun initView() {
        scopeNetLife {
            val data = getUserAuthInfo()
            val userName = data?.data?.userName.pk()
            val idCard = data?.data?.idCard.pk()
            // A name longer than one character shows only its first character and then two
            // asterisks, whatever its length. A one-character name is shown unchanged.
            if (userName.length > 1) {
                binding.etUserName.setText("${userName.substring(0, 1)}**")
            }else{
                binding.etUserName.setText(userName)
            }
            // An ID number longer than two characters shows its first and last characters with
            // sixteen asterisks between them. Shorter values are shown as they are.
            if (idCard.length > 2){
                binding.etCard.setText("${idCard.substring(0, 1)}****************${idCard.substring(idCard.length - 1)}")
            }else{
                binding.etCard.setText(idCard)
            }
        }
    }
}
