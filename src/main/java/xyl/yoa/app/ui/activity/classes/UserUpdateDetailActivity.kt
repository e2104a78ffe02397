/*
 * Shows one post's detail screen. It reads a post id from the launching intent, loads the post to
 * fill the header, then pages through the post's comments in a pull-to-refresh list. initView
 * starts the post request and wires the comment list, whose row buttons open a reply dialog,
 * report a commenter or delete a comment. onClick wires the header buttons for follow, edit or
 * report, new comment, share and like. The loaded post sits in model and its author id in userId,
 * and the header handlers read them, so those actions only take effect once the detail request has
 * succeeded.
 */
package xyl.yoa.app.ui.activity.classes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import com.lalifa.extension.text
import com.lalifa.extension.visible
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.FriendUpdateData
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.api.addPhotoLike
import xyl.yoa.app.api.addPhotoRemarks
import xyl.yoa.app.api.deletePhotoComment
import xyl.yoa.app.api.deletePhotoInfo
import xyl.yoa.app.api.getRemarksId
import xyl.yoa.app.api.getUserPhotoInfo
import xyl.yoa.app.api.redactUserShip
import xyl.yoa.app.databinding.ActivityUserUpdateDetailBinding
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.mineUpdatesEditDialog
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showShareDialog
import xyl.yoa.app.ui.activity.mine.PicPreviewActivity
import xyl.yoa.app.ui.adapter.userFriendComment
import xyl.yoa.app.ui.adapter.userFriendUpdatesImage
import xyl.yoa.app.utils.Tool
import xyl.yoa.app.utils.UserManager

/**
 * 动态详情
 */

class UserUpdateDetailActivity : BaseActivity<ActivityUserUpdateDetailBinding>() {

    /**
     * Holds the most recently built comment dialog; both the reply button and the header comment
     * button replace it with a fresh layer before showing it.
     */
    var dialogLayer: DialogLayer? = null

    /**
     * Taken from the "photoId" intent extra in initView and used with !! by the detail,
     * comment-list and delete-comment requests, so the screen must be launched with that extra.
     */
    var photoId: String? = null
    /**
     * Stays null until the detail request returns code 200; the like, delete, report and
     * new-comment handlers read it and do nothing, or return early, while it is null.
     */
    var model: FriendUpdateData? = null

    /**
     * One-based page of comments: reset to 1 on refresh, raised by one on load-more, and lowered
     * again by getData when that page fails, so a failed page 3 leaves it at 2.
     */
    private var currentPage = 1

    //已关注：Y
    var isFollow = "N"

    //好友id：Y
    var userId = "Y"

    override fun getViewBinding(): ActivityUserUpdateDetailBinding {
        return ActivityUserUpdateDetailBinding.inflate(layoutInflater)
    }

    /**
     * Fills the header from the detail request, sets up the comment list and its row actions, then
     * starts the first comment load and registers refresh and load-more handlers.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        photoId = getIntentString("photoId")

        binding.run {
            //动态详情
            this@UserUpdateDetailActivity.scopeNetLife {
                // Runs in a lifecycle-bound scope, so the request is cancelled if the activity is
                // destroyed before it returns; for any code other than 200 the header stays empty.
                val photoRespon = getUserPhotoInfo(photoId!!)
                if (photoRespon.code == 200) {
                    model = photoRespon.data
                    userId = photoRespon.data!!.photoUid.toString()
                    photoRespon.data!!.apply {
                        ivAvatar.load(this.avatar)
                        tvUserName.text = nickName
                        tvTime.text = setTime
                        tvContent.text = photoTitle
                        tvLike.text = praiseNum.toString()
                        // State 1 picks the filled like icon and any other value the black one,
                        // matching the toggle rule used by the like button in onClick.
                        if (photoRespon.data!!.state == 1) {
                            val drawableLike = resources.getDrawable(R.mipmap.ic_pic_like_select)
                            // setCompoundDrawables draws a drawable at its own bounds, so the
                            // bounds must be set first or the icon would have zero size.
                            drawableLike.setBounds(
                                0,
                                0,
                                drawableLike.minimumWidth,
                                drawableLike.minimumHeight
                            );
                            tvLike.setCompoundDrawables(drawableLike, null, null, null)
                        } else {
                            val drawableLike = resources.getDrawable(R.mipmap.ic_pic_like_black)
                            drawableLike.setBounds(
                                0,
                                0,
                                drawableLike.minimumWidth,
                                drawableLike.minimumHeight
                            );
                            tvLike.setCompoundDrawables(drawableLike, null, null, null)
                        }
                        // Compares the author id with the signed-in user's id as strings; for the
                        // post's own author the follow button is hidden.
                        if (this.photoUid == UserManager.get()?.userId.toString()) {
                            ivTipOff.setImageResource(R.mipmap.ic_chat_more)
                            tvAdd.gone()
                            ivTipOff.visible()
                        } else {
                            ivTipOff.setImageResource(R.mipmap.ic_chat_more)
                            ivTipOff.visible()
                        }
                        // Shows the post's own comment count first; getData later overwrites it
                        // with the total returned by each comment page.
                        binding.tvCommentCount.text = "评论（${this.commentNum}条）"
                        if (!TextUtils.isEmpty(this.photoImgs)) {
                            // The image field is a comma-separated list, so "a.jpg,b.jpg" becomes
                            // two items for the picture grid.
                            val arrayList: List<String>? = photoImgs?.split(",")
                            val userFriendUpdatesImage = binding.recPic.userFriendUpdatesImage(3)
                            userFriendUpdatesImage.models = arrayList
                            userFriendUpdatesImage.onFastClick(R.id.iv_image) {
                                //点击图片
                                val picList = ArrayList<TipOffPicData>()
                                // Wraps every image URL of the grid into a TipOffPicData so the
                                // preview screen receives the whole list, not only the tapped
                                // picture.
                                for (image in (userFriendUpdatesImage.models as ArrayList<String>)) {
                                    picList.add(TipOffPicData(image))
                                }
                                val context: Context = this@UserUpdateDetailActivity
                                val intent = Intent(context, PicPreviewActivity::class.java)
                                intent.putExtra(Tool.PIC_LIST_DATA, picList)
                                // modelPosition is the tapped item's index in the grid, so tapping
                                // the third picture opens the preview at index 2; editing is
                                // switched off.
                                intent.putExtra(Tool.PIC_LIST_DATA_INDEX, modelPosition)
                                intent.putExtra(Tool.PIC_IS_EDIT, false)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }

            //评论
            val userFriendComment = binding.included.recyclerView.userFriendComment(this@UserUpdateDetailActivity, photoId!!,
                callback = {
                    binding.included.refreshLayout.refresh()
                })
            // Row actions read the comment bound to the tapped row through getModel before
            // branching on the clicked view id.
            userFriendComment.run {
                //回复  点赞 举报 删除
                onFastClick(R.id.tv_reply, R.id.tv_like, R.id.tv_tip_off, R.id.tv_delete) { i ->
                    val comment = getModel<FriendCommentData>()
                    when (i) {
                        R.id.tv_reply -> {
                            // Builds a bottom dialog over a dimmed background that closes on an
                            // outside touch; onInitialize runs once its views exist, so the input
                            // and send button can be looked up there.
                            dialogLayer = DialogLayer(this@UserUpdateDetailActivity).contentView(R.layout.pop_comment_edit)
                                .cancelableOnTouchOutside(true)
                                .gravity(Gravity.BOTTOM)
                                .backgroundDimDefault()
                                .addInputMethodCompat(true)
                                .onInitialize {
                                    val etBarrage: EditText = requireViewById(R.id.et_barrage)
                                    requireViewById<TextView>(R.id.tv_send).onClick {
                                        // Blocks an empty reply with a toast; whitespace-only text
                                        // still passes because only the length is checked.
                                        if (etBarrage.text().length == 0) {
                                            ToastUtils.showShort("内容不能为空")
                                            return@onClick
                                        }
                                        this@UserUpdateDetailActivity.scopeNetLife {
                                            // Sends the reply with the tapped comment's id as
                                            // parentId and its remarkFaUser value in both user
                                            // fields, so the reply is tied to that comment.
                                            val data = addPhotoRemarks(
                                                remarkFaUser = comment.remarkFaUser,
                                                content = etBarrage.text(),
                                                parentId = comment.remarksId,
                                                remarkFaUid = comment.remarkFaUser
                                            )
                                            if (data.code == 200) {
                                                binding.included.refreshLayout.refresh()
                                            }
                                        }
                                        // The keyboard is hidden and the dialog closed straight
                                        // away, without waiting for the request, which refreshes
                                        // the list only if it returns 200.
                                        this@UserUpdateDetailActivity.hideKeyboard(etBarrage)
                                        this@onInitialize.dismiss()
                                    }

                                    Log.e("OKPRFL_", "评论弹窗----2---$etBarrage")
                                    // Focus and the soft keyboard are requested now and again in a
                                    // posted runnable, which runs after the current message, when
                                    // the dialog content is in place and can take focus.
                                    etBarrage.requestFocus()
                                    val inputMethodManager =
                                        this@UserUpdateDetailActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                    inputMethodManager.showSoftInput(etBarrage, InputMethodManager.SHOW_IMPLICIT)

                                    etBarrage.post {
                                        etBarrage.requestFocus()
                                        val inputMethodManager =
                                            this@UserUpdateDetailActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                        inputMethodManager.showSoftInput(etBarrage, InputMethodManager.SHOW_IMPLICIT)
                                    }
                                    Log.e("OKPRFL_", "评论弹窗----2")
                                    val inputMethodManagerSave =
                                        this@UserUpdateDetailActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                                    // These two logs only report the input method manager's state
                                    // and do not change the flow.
                                    Log.e(
                                        "OKPRFL_",
                                        "评论弹窗----8---" + inputMethodManagerSave.isAcceptingText()
                                    )
                                    Log.e("OKPRFL_", "评论弹窗----9--" + inputMethodManagerSave.isActive())

                                    // Hides the keyboard on every dismissal, whether the dialog
                                    // closes after sending or by an outside touch.
                                    onDismiss {
                                        KeyboardUtils.hideSoftInput(this@UserUpdateDetailActivity)
                                        Log.e("OKPRFL_", "评论弹窗----3")
                                    }
                                }
                            dialogLayer!!.show()
                        }

                        R.id.tv_like -> {
                        }

                        R.id.tv_tip_off -> {
                            //举报
                            this@UserUpdateDetailActivity.jumpToTipOffActivity(1, comment.remarkUserId)
                        }

                        R.id.tv_delete -> {
                            //删除
                            this@UserUpdateDetailActivity.showClearConfirmDialog(desc = "确认删除该评论？") {
                                this@UserUpdateDetailActivity.scopeNetLife {
                                    val data = deletePhotoComment(comment.remarksId, photoId!!)
                                    if (data.code == 200) {
                                        removeAt(modelPosition)
                                        binding.included.refreshLayout.refresh()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //list界面
            binding.included.refreshLayout.getData()
            binding.included.refreshLayout.onRefresh {
                // Refresh restarts from page 1 before loading, so the counter matches the page the
                // list asks for.
                currentPage = 1
                getData()
            }

            binding.included.refreshLayout.onLoadMore {
                currentPage++
                getData()
            }
        }
    }

    /**
     * Loads the current comment page into this refresh layout and updates the count label. A
     * non-200 reply or a thrown error moves currentPage back one page, but never below 1. The
     * finally block then stops both the refresh and load-more spinners in every case.
     */
    @SuppressLint("SetTextI18n")
    private fun PageRefreshLayout.getData() {
        this.scopeNetLife {
            val data = getRemarksId(currentPage, photoId = photoId)
            if (data.code == 200) {
                // addData hands the page's comments to the layout, which decides whether they
                // replace or extend the list.
                addData(data.data)
                binding.tvCommentCount.text = "评论（${data.total}条）"
            } else if (currentPage > 1) {
                currentPage--
            }
        }.finally {
            // it is the error that ended the scope, or null on success; a non-200 reply already
            // stepped back in the body and leaves it null, so the page is never lowered twice.
            if (it != null && currentPage > 1) currentPage--
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * Wires the header buttons: follow, edit or report, new comment, share and like.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick() {
        binding.run {
            //关注接口
            tvAdd.onClick {
                // Unlike the other requests here, this one runs in scopeNet, which is not bound to
                // the activity lifecycle.
                scopeNet {
                    // isFollow starts as "N", so the first tap sends type "1".
                    if (isFollow != "Y") {
                        val data = redactUserShip(userId, "1")
                        if (data.code == 200) {
                            isFollow = "Y"
                            binding.tvAdd.text = "取消关注"
                        }
                    } else {
                        // Type "2" is sent when isFollow is "Y"; the label and flag only change
                        // after a 200 reply, so a failed call leaves the button as it was.
                        val data = redactUserShip(userId, "2")
                        if (data.code == 200) {
                            isFollow = "N"
                            binding.tvAdd.text = "+ 关注"
                        }
                    }
                }
            }

            //编辑
            ivTipOff.onClick {
                // The post's author gets the edit dialog; everyone else, including the case where
                // model is still null, goes to the report branch.
                if (model?.photoUid == UserManager.get()?.userId.toString()) {
                    this@UserUpdateDetailActivity.mineUpdatesEditDialog {
                        // The edit dialog's result "1" leads to a confirmed delete; "0" and any
                        // other value do nothing.
                        if (it != "0") {
                            if (it == "1") {
                                //删除
                                this@UserUpdateDetailActivity.showClearConfirmDialog(desc = "确认删除？") {
                                    this@UserUpdateDetailActivity.scopeNetLife {
                                        // A missing model or id skips the request and leaves data
                                        // null, so the null-safe code check keeps the screen open.
                                        val data = model?.photoId?.let { id -> deletePhotoInfo(id) }
                                        if (data?.code == 200) {
                                            // The screen closes only after the server confirms the
                                            // delete.
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //举报
                    this@UserUpdateDetailActivity.jumpToTipOffActivity(1, model?.photoUid!!)
                }
            }

            //评论弹窗
            tvComment.onClick {
                Log.e("OKPRFL_", "评论弹窗----0")
                // Same dialog setup as the reply dialog in initView, but sending creates a
                // top-level comment on the post.
                dialogLayer = DialogLayer(this@UserUpdateDetailActivity).contentView(R.layout.pop_comment_edit)
                    .cancelableOnTouchOutside(true)
                    .gravity(Gravity.BOTTOM)
                    .backgroundDimDefault()
                    .addInputMethodCompat(true)
                    .onInitialize {
                        val etBarrage: EditText = requireViewById(R.id.et_barrage)

                        requireViewById<TextView>(R.id.tv_send).onClick {
                            if (etBarrage.text().length == 0) {
                                ToastUtils.showShort("内容不能为空")
                                return@onClick
                            }
                            this@UserUpdateDetailActivity.scopeNetLife {
                                // Leaves without sending when the post has not loaded, though the
                                // dialog is still dismissed below.
                                val id = model?.photoId ?: return@scopeNetLife
                                Log.e("OKPRFL_", "评论回复----1---$id")
                                // Passes the post id as both remarkFaUser and remarkFaUid and no
                                // parentId, unlike a reply, which carries the parent comment's id.
                                val data = addPhotoRemarks(
                                    remarkFaUser = id,
                                    content = etBarrage.text().toString(),
                                    remarkFaUid = id,
                                )
                                if (data.code == 200) {
                                    binding.included.refreshLayout.refresh()
                                }
                            }
                            this@UserUpdateDetailActivity.hideKeyboard(etBarrage)
                            this@onInitialize.dismiss()
                        }
                        Log.e("OKPRFL_", "评论弹窗----2---$etBarrage")
                        etBarrage.requestFocus()
                        val inputMethodManager =
                            this@UserUpdateDetailActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(etBarrage, InputMethodManager.SHOW_IMPLICIT)

                        // Same two-step focus request as the reply dialog: once now and once after
                        // the current message.
                        etBarrage.post {
                            etBarrage.requestFocus()
                            val inputMethodManager =
                                this@UserUpdateDetailActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.showSoftInput(etBarrage, InputMethodManager.SHOW_IMPLICIT)
                        }
                        Log.e("OKPRFL_", "评论弹窗----2")
                        val inputMethodManagerSave =
                            this@UserUpdateDetailActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                        Log.e("OKPRFL_", "评论弹窗----8---" + inputMethodManagerSave.isAcceptingText())
                        Log.e("OKPRFL_", "评论弹窗----9--" + inputMethodManagerSave.isActive())

                        onDismiss {
                            KeyboardUtils.hideSoftInput(this@UserUpdateDetailActivity)
                            Log.e("OKPRFL_", "评论弹窗----3")
                        }
                    }
                dialogLayer!!.show()
            }

            //分享
            ivShare.onClick {
                // Shows the share dialog with a callback that does nothing.
                this@UserUpdateDetailActivity.showShareDialog {
                    //分享回调
                }
            }

            //点赞  // 0:未点赞  1:已点赞
            tvLike.onClick {
                // The like request sends the opposite of the stored state: 0 becomes 1, and 1, any
                // other value, or a missing model becomes 0.
                val i = if (model?.state == 0) {
                    1
                } else {
                    0
                }
                this@UserUpdateDetailActivity.scopeNetLife {
                    val id = model?.photoId ?: return@scopeNetLife
                    val data = addPhotoLike(i, id)
                    if (data.code != 200) return@scopeNetLife
                    // The count is computed from the count currently shown.
                    // With praiseNum 10 and state 0, a tap sends 1 and shows 11.
                    val shown = binding.tvLike.text.toString().toIntOrNull() ?: 0
                    // The count moves by one in the direction of i, starting from the number on
                    // screen, not from the model's praiseNum.
                    if (i == 1) {
                        binding.tvLike.text = (shown + 1).toString()
                    } else {
                        binding.tvLike.text = (shown - 1).toString()
                    }
                    // The icon follows i in the same way as the header setup: filled for 1, black
                    // for 0.
                    if (i == 1) {
                        val drawableLike = resources.getDrawable(R.mipmap.ic_pic_like_select)
                        drawableLike.setBounds(
                            0,
                            0,
                            drawableLike.minimumWidth,
                            drawableLike.minimumHeight
                        );
                        binding.tvLike.setCompoundDrawables(drawableLike, null, null, null)
                    } else {
                        val drawableLike = resources.getDrawable(R.mipmap.ic_pic_like_black)
                        drawableLike.setBounds(
                            0,
                            0,
                            drawableLike.minimumWidth,
                            drawableLike.minimumHeight
                        );
                        binding.tvLike.setCompoundDrawables(drawableLike, null, null, null)
                    }
                    // The state is written back only after a 200 reply, so the next tap sends the
                    // opposite value; a failed request leaves count, icon and state unchanged.
                    model?.state = i
                }
            }
        }
    }
}
