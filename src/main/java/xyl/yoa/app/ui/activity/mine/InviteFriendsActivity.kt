/*
 * Shows the user's invite code, invite count, invite text and a QR code for an invite link.
 * initView starts a lifecycle-bound network scope that loads user info and then invite data, fills
 * the views and stores the code for the copy click to read later. onClick sets up sharing and
 * saving the QR image.
 */
package xyl.yoa.app.ui.activity.mine

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.lalifa.base.BaseActivity
import com.lalifa.extension.copyToClip
import com.lalifa.extension.onClick
import com.lalifa.utils.ViewToImageUtils
import xyl.yoa.app.api.getInvite
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.ActivityInviteFriendsBinding
import xyl.yoa.app.ext.showShareDialog

class InviteFriendsActivity : BaseActivity<ActivityInviteFriendsBinding>() {
    /**
     * The copy handler reads this field when tapped, so it copies whatever value the request last
     * stored.
     */
    var code = ""
    var codeUrl = ""
    override fun getViewBinding(
    ): ActivityInviteFriendsBinding {
        return ActivityInviteFriendsBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        binding.apply {
            scopeNetLife {
                val userInfo = getUserInfo()
                // Kotlin's toString on a null receiver yields the text "null", so a missing data
                // object shows and copies that text instead of failing.
                code = userInfo.data?.userCode.toString()
                codeUrl = userInfo.data?.inviteCode.toString()
                tvMyCode.text = "我的邀请码:$code 复制"
                tvCode.text = "邀请码:$code"
                tvSuccessNumber.text = userInfo.data?.inviteNum.toString()
                val invite = getInvite()
                tvInfoContent.text = invite.data?.inviteContext
                // The link is built from the user code. For example, inviteUrl "u" and code "123"
                // give "u?userId=123".
                createQrcode(ivCode, "${invite.data?.inviteUrl}?userId=$code")
            }
            tvMyCode.onClick {
                code.copyToClip(this@InviteFriendsActivity)
            }
        }
    }

    private fun createQrcode(ivQrcode: ImageView, content: String) {
        val type = HmsScan.QRCODE_SCAN_TYPE //二维码
        val options = HmsBuildBitmapOption.Creator()
            .setBitmapBackgroundColor(Color.WHITE)   //设置二维码的背景色
            .setBitmapColor(Color.BLACK) //设置二维码颜色
            .setBitmapMargin(3)
            .create()
        // A WriterException is caught and ignored, so the image view stays unchanged.
        try {
            ivQrcode.setImageBitmap(
                ScanUtil.buildBitmap(
                    content, type, 600, 600, options
                )
            )
        } catch (e: WriterException) {
        }
    }

    override fun onClick() {
        binding.apply {
            viewWechat.onClick {
                showShareDialog {

                }
            }
            viewCode.onClick {
                // Renders ivCode to an image. The toast is shown from the callback passed to
                // viewToImage.
                ViewToImageUtils.viewToImage(this@InviteFriendsActivity, ivCode) {
                    ToastUtils.showShort("保存成功")
                }
            }
        }
    }
}
