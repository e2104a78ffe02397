/*
 * Sends a friend request to the user whose id arrives in the "USER_ID" extra. Two option rows set
 * the apply type to "0" or "1" and show only their own check mark. When the swMe switch is on, the
 * photo type becomes "2". A counter shows the message length out of 50. After a 200 reply the
 * screen shows a toast, posts an EventBus event tagged "AddFriendActivity", and closes.
 */
package xyl.yoa.app.ui.activity.classes

import android.text.Editable
import android.text.TextWatcher
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.extension.visible
import org.simple.eventbus.EventBus
import xyl.yoa.app.api.addUserFriends
import xyl.yoa.app.databinding.ActivityAddFriendBinding

class AddFriendActivity : BaseActivity<ActivityAddFriendBinding>() {
    override fun getViewBinding(): ActivityAddFriendBinding =
        ActivityAddFriendBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            // Both values are read by the click lambdas below, so each send uses the choice made
            // most recently.
            var userId = getIntentString("USER_ID")
            // The default "0" is the same value that tapping tvChat sets.
            var powerUserType = "0"
            tvChat.onClick {
                powerUserType = "0"
                tvChatSelect.visible()
                tvOnlyChatSelect.gone()
            }
            tvOnlyChat.onClick {
                powerUserType = "1"
                tvChatSelect.gone()
                tvOnlyChatSelect.visible()
            }
            tvSend.onClick {
                var powerStr = etContent.text()
                // The photo type stays "0" unless swMe is checked when Send is tapped.
                var powerPhotoNoType = "0"
                swHe.isChecked
                if (swMe.isChecked) {
                    powerPhotoNoType = "2"
                }
                swHe.isChecked
                swMe.isChecked
                scopeNetLife {
                    var api = addUserFriends(
                        applyId = userId.toString(),
                        refuseRemarks = powerStr,
                        applyType = powerUserType,
                        photoNoType = powerPhotoNoType
                    )
                    // For any other code the screen stays open and shows no message, so the user
                    // can send again.
                    if (api.code == 200) {
                        toast("申请成功")
                        // The payload is an empty string; subscribers pick the event by its
                        // "AddFriendActivity" tag, and it is posted before finish().
                        EventBus.getDefault().post("", "AddFriendActivity")
                        finish()
                    }
                }
            }
            etContent.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(editable: Editable) {
                    // This reads the field again instead of using editable, so 12 typed characters
                    // show "12/50". The 50 only appears in the counter; no limit is enforced here.
                    tvLength.setText(binding.etContent.text().length.toString() + "/50")
                }
            })
        }
    }
}
