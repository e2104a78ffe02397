/*
 * Fetches the current user's invite data and, when the response code is 200, shows an invite
 * dialog filled with the QR code URL and the invite number. The dialog is created on first use and
 * cached on the fragment, so later calls reuse it and only replace its callbacks and data. Its
 * WeChat callback shares the QR code URL as a web link through the Umeng client.
 */
package xyl.yoa.app.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.R
import xyl.yoa.app.api.system_user_getInviteNumber
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.InviteDialog

/**
 * 显示邀请对话框
 */
suspend fun CoroutineScope.showInviteDialog(fragment : MineFragment) {
    // A null response or any code other than 200 leaves the dialog untouched.
    val bean = system_user_getInviteNumber(UserManager.get()?.userId.toString(), false)
    if (bean != null && bean.code == 200) {
        // The dialog is created once and kept on the fragment for reuse across calls.
        if (fragment.inviteDialog == null){
            fragment.inviteDialog =  InviteDialog(fragment.requireContext(), R.style.Custom_Dialog)
        }
        fragment.inviteDialog!!.apply {
            setDialogInterFace(object: InviteDialog.DialogInterFace{
                override fun ivWeChat() {
                    val web =
                        UMWeb(bean.data?.qrCodeUrl)
                    web.setTitle("邀请您来校友录")
                    //标题
                    web.setThumb(
                        UMImage(
                            fragment.activity,
                            "aa"
                        )
                    ) //缩略图
                    web.setDescription("找回青春的珍藏记忆,唤起学生时代的美好点滴") //描述
                    ShareAction(fragment.activity).withMedia(web)
                        .let {
                            UmengClient.share(fragment.activity, Platform.WECHAT, it) {
                            }
                        }
                }

                override fun ivSaveImage() {
                    ToastUtils.showShort("保存成功")
                }

            })
            show()
            setData(bean.data?.qrCodeUrl, bean.data?.inviteNumber)
        }
    }
}
