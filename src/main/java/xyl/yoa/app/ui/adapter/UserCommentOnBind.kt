/*
 * Binds one row of a user's comment list. It fills the name, content, avatar and time from a
 * FriendCommentData, then builds a nested adapter for that comment's replies. Clicks inside that
 * reply list are handled here: reply opens a bottom input dialog that posts to
 * addPhotoRemarksMemorys, tip-off opens the report page, and delete asks for confirmation before
 * running UserFriendCommentDeleteAction. The constructor's callback is the shared refresh hook. It
 * is called after a reply post that returns code 200, and it is also passed to the child adapter.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.load
import com.lalifa.extension.onClick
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
import xyl.yoa.app.api.addPhotoRemarksMemorys
import xyl.yoa.app.databinding.ItemUserCommentBinding
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog

/*
* 描述：个人-评论--绑定
* */
class UserCommentOnBind(val activity:Activity,val userId:String,val callback: () -> Unit,val view:RecyclerView):
    (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Runs on every bind of a row, including recycled rows. Every view field is set again each
     * time, so nothing carries over from the row's previous comment.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        holder.run {
            val model = holder.getModel<FriendCommentData>()
            val binding = holder.getBinding<ItemUserCommentBinding>()

            binding.tvUserName.text  = model.replyUserName
            binding.tvContent.text  = model.remarksContent
            binding.ivAvatar.load(model.replyUserImg)
            binding.tvTime.text  = model.setTime

            //二级评论列表
            val adapter=binding.recChildComment.userFriendCommentChildMemorys(model,activity,userId,"") { callback() }
            // Assigning the child list on each bind makes a recycled row show only this comment's
            // replies (revertInfo).
            adapter.models=model.revertInfo
            // The click ids belong to views in the child reply items. Inside this lambda, getModel
            // resolves the clicked reply's data, not the parent model.
            adapter.onFastClick(R.id.tv_reply, R.id.tv_like, R.id.tv_tip_off,R.id.tv_delete){ viewId ->
                    val model2 = getModel<FriendCommentData>()
                    when (viewId) {
                        R.id.tv_reply -> {
                            DialogLayer(activity).apply {
                                contentView(R.layout.pop_comment_edit)//设置弹窗布局
                                cancelableOnTouchOutside(true) //设置外部可点击取消
                                gravity(Gravity.BOTTOM) //设置底部
                                backgroundDimDefault()
                                addInputMethodCompat(true)
                                // The block runs once the dialog's layout is inflated, so
                                // requireViewById can find views from pop_comment_edit.
                                onInitialize {
                                    val text = requireViewById<EditText>(R.id.et_barrage)
                                    //发送
                                    requireViewById<TextView>(R.id.tv_send).onClick {
                                        val barrageContent = text.text()
                                        // Only an empty string is rejected, so whitespace-only
                                        // text is still sent. On rejection the dialog stays open
                                        // for editing.
                                        if (barrageContent.isEmpty()) {
                                            ToastUtils.showShort("内容不能为空")
                                            return@onClick
                                        }

                                        //评论二级评论
                                        view.scopeNetLife{
                                            // The request runs asynchronously. The keyboard hide
                                            // and dismiss below happen at once, without waiting
                                            // for the response.
                                            view.scopeNetLife {
                                                // The clicked reply's remarksId is sent, so the new
                                                // text is posted under that reply's comment id.
                                                val response = addPhotoRemarksMemorys(content = barrageContent, remarksId = model2.remarksId)
                                                // Any other response code leaves the list unchanged,
                                                // and the user gets no message from this block.
                                                if (response.code == 200) {
                                                    callback()
                                                }
                                            }
                                        }

                                        activity.hideKeyboard(text)
                                        dismiss()
                                    }
                                    Log.e("OKPRFL_", "评论弹窗----2---${text}")
                                    // The keyboard is requested once here and once more after
                                    // layout, because the field may not be attached or measured
                                    // yet on the first try.
                                    text.requestFocus()
                                    val imm =
                                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)//显示键盘
                                    // post queues the block until after the current layout pass,
                                    // when the EditText can take focus reliably.
                                    text.post {
                                        text.requestFocus()
                                        // 布局完成后再次请求弹出软键盘
                                        val imm =
                                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)//显示键盘
                                    }

                                    Log.e("OKPRFL_", "评论弹窗----2")
                                    val manager =
                                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    // Logs only. These lines show whether the input method is
                                    // connected to the field.
                                    Log.e("OKPRFL_", "评论弹窗----8---${manager.isAcceptingText}")
                                    Log.e("OKPRFL_", "评论弹窗----9--${manager.isActive}")

                                    // Runs however the dialog closes, including an outside tap
                                    // (enabled above), so the keyboard never stays up after the
                                    // dialog is gone.
                                    onDismiss {
                                        //隐藏键盘
                                        KeyboardUtils.hideSoftInput(activity)
                                        Log.e("OKPRFL_", "评论弹窗----3")
                                    }
                                }
                            }.show()
                        }
                        // Like clicks are received but deliberately ignored.
                        R.id.tv_like -> {
                            //点赞：不做处理
                        }
                        // The report page is opened with type 1 and the id of the reply's author.
                        R.id.tv_tip_off -> {
                            //举报--跳转举报页
                            activity.jumpToTipOffActivity(1,model2.remarkUserId)
                        }
                        R.id.tv_delete->{
                            // Deletion runs only after the user confirms. The child adapter is
                            // passed along so the action can update the displayed reply list.
                            activity.showClearConfirmDialog("确认删除该评论？",callback = {
                                UserFriendCommentDeleteAction(view,model2,adapter)(it)
                            })
                        }
                    }
                }
            // The current user sees delete on their own comments and tip-off on others'.
            if(userId==model.remarkUserId){
                //显示删除
                binding.tvDelete.visible()
                binding.tvTipOff.gone()
            }else{
                //显示举报
                binding.tvDelete.gone()
                binding.tvTipOff.visible()
            }

            // These calls run after the ownership branch above, so they set the final state: like,
            // tip-off and delete all end hidden in every row.
            binding.tvLike.gone()//隐藏点赞
            binding.tvTipOff.gone()//隐藏举报


            binding.tvDelete.gone()//隐藏delete
            binding.tvLike.text  =  model.praiseNum.toString()

        }
    }
}
