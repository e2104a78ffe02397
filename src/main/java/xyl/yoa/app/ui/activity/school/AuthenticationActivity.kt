/*
 * Collects a real-name authentication form (name, ID number, optional front and back ID photos,
 * agreement tick) and submits it to the server. Picked photos are previewed at once, and their
 * local paths are then swapped for compressed copies in the background. On submit, the stored
 * paths are uploaded before the form, so whichever path is current at that moment is the one sent.
 * A server success sends an event chosen by the launch mode, closes the screen, and changes what
 * the back key does. Each time the screen resumes, the invitation code label is refreshed.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.appendSpan
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentSerializable
import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.imagePick
import com.lalifa.extension.loadFile
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import com.lalifa.extension.takePhoto
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.extension.visible
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import xyl.yoa.app.MApplication
import xyl.yoa.app.R
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.api.InviteBean
import xyl.yoa.app.api.SetInfoData
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.addUserAuth
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.getAgrInfo
import xyl.yoa.app.api.getSetInfo
import xyl.yoa.app.api.system_user_getInviteNumber
import xyl.yoa.app.databinding.ActivityAuthenticationBinding
import xyl.yoa.app.ext.showAuthenticationDialog
import xyl.yoa.app.ext.showSelectPictureDialog
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.utils.UserManager

class AuthenticationActivity : BaseActivity<ActivityAuthenticationBinding>() {
    /**
     * Launch mode read from the intent; it decides which event, if any, the success dialog sends.
     */
    var formType = 0
    var classListData: ClassListData? = null

    /**
     * 隐私政策
     */
    var privacyAgreement: String? = null
    var userAgreement: String? = null
    /**
     * Local file paths of the chosen photos. They stay empty until a photo is picked, and an empty
     * path means that photo is not uploaded.
     */
    var frontImg = ""
    var reverseImg = ""

    /**
     * Replaced with the server's pageStr once the settings request returns; a missing value
     * becomes the text "null" through toString.
     */
    var pageStr = "Y"
    //标记是否实名认证成功
    var addUserAuthBoolean = false

    override fun getViewBinding() = ActivityAuthenticationBinding.inflate(layoutInflater)

    override fun initView() {
        // The intent extras are read inside the same network scope, just before the settings
        // request.
        scopeNetLife {
            formType = getIntentInt("formType")
            classListData = getIntentSerializable("ClassListData")
            val setInfoApi: BaseBean<SetInfoData> = getSetInfo()
            pageStr = setInfoApi.data?.pageStr.toString()
        }
        binding.agreeBtn.apply {
            text = "我已阅读并同意"
            appendSpan(
                "《实名认证协议》",
                color = Color.parseColor("#005EAD"),
            ) {
                // The agreement text (type "1") is fetched only to decide whether to open the
                // page. The web screen is given a fixed address, not the fetched content, and
                // nothing opens when the content is null.
                scopeNetLife {
                    userAgreement = getAgrInfo("1").data?.agrContent
                    if (userAgreement != null) {
                        start(WebActivityNew::class.java) {
                            putExtra(
                                "title",
                                "实名认证协议",
                            )
                            putExtra("url", "https://docs.example/%E5%AE%9E%E5%90%8D%E8%AE%A4%E8%AF%81%E5%8D%8F%E8%AE%AE.html")
                        }
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.ivUser.onClick {
            hideKeyboard(binding.etCard)
            // The camera and album branches do the same work: keep the first returned file,
            // preview it, hide the hint label, then compress with type 1 (front).
            showSelectPictureDialog { view ->
                when (view.id) {
                    R.id.tv_camera -> {
                        takePhoto {
                            frontImg = it[0].imageFilterPath
                            binding.ivUser.loadFile(frontImg)
                            binding.tvUser.visibility = View.GONE
                            reseatImg(File(frontImg), 1)
                        }
                    }
                    R.id.tv_album -> {
                        imagePick(maxCount = 1) {
                            frontImg = it[0].imageFilterPath
                            binding.ivUser.loadFile(frontImg)
                            binding.tvUser.visibility = View.GONE
                            reseatImg(File(frontImg), 1)
                        }
                    }
                }
            }
        }
        binding.ivCounty.onClick {
            hideKeyboard(binding.etCard)
            showSelectPictureDialog { view ->
                when (view.id) {
                    R.id.tv_camera -> {
                        takePhoto {
                            reverseImg = it[0].imageFilterPath
                            binding.ivCounty.loadFile(reverseImg)
                            binding.tvCounty.visibility = View.GONE
                            reseatImg(File(reverseImg), 0)
                        }
                    }
                    R.id.tv_album -> {
                        imagePick(maxCount = 1) {
                            reverseImg = it[0].imageFilterPath
                            binding.ivCounty.loadFile(reverseImg)
                            binding.tvCounty.visibility = View.GONE
                            reseatImg(File(reverseImg), 0)
                        }
                    }
                }
            }
        }
        binding.agreeBtn.onClick {
            it.isSelected = !it.isSelected
        }
        // Checks run in order (name, ID number, agreement), and the first failure shows a toast
        // and stops the submission.
        binding.tvSend.onClick {
            val userName = binding.etUserName.text()
            val cardNumber = binding.etCard.text()
            if (userName.pk().isEmpty()) {
                //姓名
                toast("请输入姓名")
                return@onClick
            }
            if (cardNumber.pk().isEmpty()) {
                //证件号
                toast("请输入证件号")
                return@onClick
            }
            if (!binding.agreeBtn.isChecked) {
                toast("请同意《实名认证协议》")
                return@onClick
            }
            // Start empty so that a photo that was never picked, or whose upload returned no data,
            // is sent as an empty string.
            var frontImgPath = ""
            var reverseImgPath = ""
            // scopeDialog keeps a loading dialog up while the uploads and the submission run in
            // sequence.
            scopeDialog {
                // The picked photos are uploaded first; their public addresses go with the form.
                if (frontImg.isNotEmpty()) frontImgPath = addBagImg(frontImg).data.orEmpty()
                if (reverseImg.isNotEmpty()) reverseImgPath = addBagImg(reverseImg).data.orEmpty()
                val addUserAuthApi: BaseBean<Any>? =
                    addUserAuth(userName, cardNumber, frontImgPath, reverseImgPath)
                // Only code 200 counts as success. Any other result leaves the form as it is.
                if (addUserAuthApi?.code == 200) {
                    addUserAuthBoolean = true
                    showAuthenticationDialog(
                        content = if (StringUtils.isTrimEmpty(addUserAuthApi.msg)) "实名认证成功" else addUserAuthApi.msg,
                        btnText = "确定",
                    ) {
                        // The screen that asked for authentication goes on: 0 creates a school,
                        // 1 a class, 2 joins the class it passed.
                        when (formType) {
                            // The launch mode itself is the payload of the "toCreatShool" event.
                            // For mode 2 with no class data, or for any other mode, nothing is
                            // sent, but the screen still closes.
                            0, 1 -> sendEvent(formType, "toCreatShool")
                            2 -> classListData?.let { sendEvent(it, "toAddClass") }
                        }
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 压缩图片
     * [type]0为反面 1为正面
     */
    private fun reseatImg(img: File, type: Int) {
        // Luban leaves files under 100 KB uncompressed, and the filter skips empty paths and GIFs.
        // The result arrives asynchronously, so a submission made before it lands uploads the
        // uncompressed path.
        Luban.with(this).load(img)
            .ignoreBy(100)
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener { //设置回调
                override fun onStart() {
                }

                // Type 0 overwrites the back photo path and type 1 the front one; any other type
                // is ignored.
                override fun onSuccess(index: Int, compressFile: File?) {
                    if (type == 0) {
                        reverseImg = compressFile?.absolutePath.toString()
                    } else if (type == 1) {
                        frontImg = compressFile?.absolutePath.toString()
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                }
            }).launch()
    }

    /**
     * Once authentication has succeeded, back opens MainActivity in a new task, closes
     * SchoolListActivity and this screen, and returns true so the default back handling does not
     * run. Before success, back behaves normally.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && addUserAuthBoolean) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            MApplication.get().finishActivity(SchoolListActivity::class.java)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the code is fetched again after returning from the
        // camera, the album or the agreement page.
        scopeNetLife {
            //获取邀请码
            val getInviteNumberApi: BaseBean<InviteBean>? =
                system_user_getInviteNumber(userId = UserManager.get()?.userId.toString(), invisible = true)
            // A 200 with a non-blank code shows the label and a blank code hides it; any other
            // response leaves the label unchanged.
            if (getInviteNumberApi?.code == 200) {
                if (!StringUtils.isTrimEmpty(getInviteNumberApi.data?.inviteNumber)) {
                    binding.tvInvitationRegistrationCode.text = "注册邀请码：${getInviteNumberApi.data?.inviteNumber}"
                    binding.tvInvitationRegistrationCode.visible()
                } else {
                    binding.tvInvitationRegistrationCode.gone()
                }
            }
        }
    }
}
