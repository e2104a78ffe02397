/*
 * Shows one class album picture passed in the intent, with its uploader, like count and time, and
 * lets the user like it once and then either delete or report it. initView reads the intent extras
 * and uses the uploader id and admin identity to decide what the corner icon does. Liking and
 * deleting run network calls in the activity's lifecycle scope, and a successful delete closes the
 * screen.
 */
package xyl.yoa.app.ui.activity.classes

import android.text.TextUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentSerializable
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassPicItemData
import xyl.yoa.app.api.editLike
import xyl.yoa.app.api.removePic
import xyl.yoa.app.databinding.ActivityClassPicDetailBinding
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.utils.UserManager

/**
 * 相册图片详情界面
 */
class ClassPicDetailActivity: BaseActivity<ActivityClassPicDetailBinding>() {
    /**
     * When true, the corner icon deletes the picture instead of opening the report screen; it is
     * set only in initView.
     */
    var isDelete = false
    // 班级管理员身份，0 和 1 可删除图片
    private var adminIdentity: Int = 2
    /**
     * Set after a like succeeds on this screen, so a second tap gets the toast without another
     * request.
     */
    private var hasLiked = false

    override fun getViewBinding(): ActivityClassPicDetailBinding =
        ActivityClassPicDetailBinding.inflate(layoutInflater)

    override fun initView() {
        val classPicBean = getIntentSerializable<ClassPicItemData>("IMAGE_DETAIL")
        adminIdentity = getIntentInt("CLASS_ADMIN_IDENTITY")
        binding.run {
            ivPic.load(classPicBean?.memoryImg)
            tvUserName.text = classPicBean?.userName
            ivAvatar.load(classPicBean?.userImg)
            tvLikeNumber.text = classPicBean?.likeNum.toString()
            tvTime.text = classPicBean?.setTime
            // The uploader, or an admin identity of 0 or 1, gets the delete icon; anyone else
            // keeps the report action.
            if (TextUtils.equals(classPicBean!!.userId, UserManager.get()!!.userId.toString()) || adminIdentity == 0 || adminIdentity == 1) {
                ivTipOff.setImageResource(R.mipmap.iv_delete_pic)
                isDelete = true
            }
            tvLikeNumber.onClick {
                // A status of "Y" means the picture was already liked before this screen opened.
                if (classPicBean?.status == "Y" || hasLiked){
                    toast("你已经赞过了")
                    return@onClick
                }
                scopeNetLife {
                    val result = editLike(
                        memoryId = classPicBean?.memoryId.toString(),
                        type = 0
                    )
                    if (result.code == 200){
                        hasLiked = true
                        // Shows the original likeNum plus one, e.g. 5 becomes 6; the bean's own
                        // count is left unchanged.
                        tvLikeNumber.text = (classPicBean?.likeNum!! + 1).toString()
                    }
                }
            }

            ivTipOff.onClick {
                if (isDelete){
                    showClearConfirmDialog("确定删除图片？"){
                        scopeNetLife {
                            // These run only once removePic has returned 200 without throwing.
                            if (removePic(memoryId = classPicBean.memoryId, type = "1").code == 200) {
                                toast("删除成功")
                                finish()
                            }
                        }
                    }
                    return@onClick
                }
                // Report path for pictures this user cannot delete, passing type 0 and the
                // picture's memoryId.
                jumpToTipOffActivity(type = 0, id = classPicBean?.memoryId!!)
            }
        }
    }
}
