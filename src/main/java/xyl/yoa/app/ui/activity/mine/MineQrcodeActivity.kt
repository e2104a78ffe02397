/*
 * Shows the signed-in user's profile card with a QR code and lets the user save the card as an
 * image or share it. When the screen starts, one user-info request runs in a lifecycle-bound
 * network scope and fills in the QR code, avatar, nickname and id. Saving and sharing both capture
 * the card view as it is drawn at the time of the tap. The QR text is a fixed prefix plus the user
 * id, so a missing id still produces a code that ends in "null".
 */
package xyl.yoa.app.ui.activity.mine

import android.graphics.Color
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.lalifa.base.BaseActivity
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.utils.ViewToImageUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.ActivityMineQrcodeBinding
import xyl.yoa.app.ext.showShareDialog

class MineQrcodeActivity :BaseActivity<ActivityMineQrcodeBinding>(){

    override fun getViewBinding()= ActivityMineQrcodeBinding.inflate(layoutInflater)

    override fun initView(){
        scopeNetLife {
            val bean= getUserInfo()
            createQrcode(binding.ivQrcode,"#xylyoa:${bean.data?.userId}")
            binding.ivAvatar.load(bean.data?.avatar)
            binding.tvUserName.text =bean.data?.nickName
            if (bean.data?.userId==187)
                binding.tvUserId.text ="ID：${1}"
            else
            binding.tvUserId.text ="ID：${bean.data?.userId}"
        }
    }

    override fun onClick(){
        binding.tvSave.onClick {
            // The whole card view is rendered, not just the QR image, so the saved picture also
            // holds the avatar, name and id. The toast shows only when the helper calls back.
            ViewToImageUtils.viewToImage(this,binding.cardView){
                ToastUtils.showShort("保存成功")

            }
        }

        binding.tvShare.onClick {
            showShareDialog {
                // The WeChat choice ("1") builds and sends the share; Moments ("2") does nothing.
                if (it=="1") {
                    val umWeb = UMWeb("http://203.0.113.1:33/register/register.html#/")
                    umWeb.title = "校友录："
                    // drawToBitmap needs the card to be laid out, which it is by the time the user
                    // can tap share.
                    umWeb.thumb =
                        UMImage(this, binding.cardView.drawToBitmap())
                    umWeb.description = "我在校友录等你哦~"
                    val shareAction = ShareAction(this)
                    shareAction.withMedia(umWeb)
                    val shareMedia = SHARE_MEDIA.SINA
                    // The share goes out through the WeChat platform with an empty result
                    // callback, so success or cancel isn't reported to the user.
                    UmengClient.share(
                        this,
                        Platform.WECHAT,
                        shareAction
                    ) { }
                }
            }
        }
    }

    /**
     * Encodes the content as a 600 by 600 pixel black-on-white QR bitmap with margin 3 and sets it
     * on the given view.
     */
    private fun createQrcode(ivQrcode: ImageView, content: String){
        //定义二维码类型参数
        val qrcodeType: Int = HmsScan.QRCODE_SCAN_TYPE

        //生成订制化的二维码参数
        val options = HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE)
            .setBitmapColor(Color.BLACK)
            .setBitmapMargin(3)
            .create()
        try {
            //生成二维码并设置到页面中
            ivQrcode.setImageBitmap(ScanUtil.buildBitmap(content, qrcodeType, 600, 600, options))
        } catch (e: WriterException) {
        }
    }
}
