/*
 * Binds one top-level comment row and wires up its nested reply list and action buttons. Each bind
 * fills the row's views from the holder's FriendCommentData. It then hands that item's
 * palRemarkslist to the inner list built by userFriendCommentChildMemorys2, and registers
 * fast-click handlers for reply, like, report and delete on that inner adapter. Reply, like and
 * delete each make a network call scoped to recyclerView. They change the local models and refresh
 * rows only after a successful response, so a failed call leaves the list as it was.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.appendSpan
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.removeAt
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.deletePhotoComment
import xyl.yoa.app.api.palRemarkslistData
import xyl.yoa.app.databinding.ItemUserCommentBinding

/**
 * Used as a bind block: the constructor values are the same for every row, while the model comes
 * from the holder. The name shown after 回复 always comes from friendCommentData, not from the bound
 * row, and callback is passed straight to the reply input dialog.
 */
internal class UserFriendCommentChildItemBinder(
    private val userId: String,
    private val photoId: String,
    private val friendCommentData: FriendCommentData,
    private val activity: Activity,
    private val recyclerView: RecyclerView,
    private val callback: () -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<FriendCommentData>()

        val binding = holder.getBinding<ItemUserCommentBinding>()

        binding.tvUserName.apply {
            // 设置普通文本
            this.text = model.replyUserName

            // 获取已有文本并匹配增加
            appendSpan(" 回复 ", textColor = Color.parseColor("#005EAD")) {

            }
            // Appends the constructor's friendCommentData name, so each row reads as the row's
            // name, the colored span, then that fixed name.
            append(friendCommentData.replyUserName)
        }
        binding.tvContent.text = model.remarksContent
        binding.ivAvatar.load(model.replyUserImg)
        binding.tvTime.text = model.setTime
        binding.tvLike.text = "${model.praiseNum}"

        binding.recChildComment.userFriendCommentChildMemorys2(
            model,
            userId,
            photoId
        ).apply {
            // palRemarkslist may be null, as the ?. read further down shows.
            models = model.palRemarkslist
            // The lambda runs with the clicked inner row's holder as receiver and the clicked view
            // id as it. getModel, modelPosition, itemViewType and adapter below all refer to that
            // inner row and its adapter.
            onFastClick(
                R.id.tv_reply,
                R.id.tv_like,
                R.id.tv_tip_off,
                R.id.tv_delete
            ) {
                when (it) {
                    R.id.tv_reply -> {
                        // Here it is the text typed into the input dialog, and remarksUserId is
                        // the author of the clicked reply.
                        activity.showInput(false, callback = callback) {
                            val params = mutableMapOf<String, String>().apply {
                                put("remarksPhotoId", photoId)
                                put("remarksUserId", getModel<palRemarkslistData>(modelPosition).remarkUserId)
                                put("remarksContent", it)
                            }
                            recyclerView.scopeNetLife {
                                var result = likeComment(params)

                                // Only a 200 code updates the list; any other result leaves the
                                // models untouched.
                                if (result.code == 200) {

                                    notifyItemChanged(modelPosition)

                                    // Builds a local reply from the typed text and the clicked
                                    // reply's author, with its id taken from result.data, so it
                                    // can be shown without reloading.
                                    var data = palRemarkslistData().apply {
                                        replyUserId = getModel<palRemarkslistData>(modelPosition).remarkUserId
                                        remarksId = result.data.toString()
                                        replyUserName = getModel<palRemarkslistData>(modelPosition).replyUserName
                                        remarksContent = it
                                        setTime = "刚刚"
                                    }

                                    // The new reply goes first and the older ones follow. With 2
                                    // existing replies the new list holds 3, with the new one at
                                    // index 0; a null old list yields a list holding just the new
                                    // reply.
                                    var palRemarkslist = ArrayList<palRemarkslistData>()
                                    palRemarkslist.add(data)

                                    model
                                        .palRemarkslist
                                        ?.let { it1 -> palRemarkslist.addAll(it1) }

                                    // 将新的参数更新到外层
                                    model.palRemarkslist = palRemarkslist

                                    // 刷新内层视图
                                    adapter.models = palRemarkslist
                                    adapter.notifyItemChanged(modelPosition)
                                }
                            }
                        }
                    }
                    R.id.tv_delete -> {
                        activity.showConfirm(
                            "是否删除该评论",
                            onCancel = {

                            }
                        ) {
                            // The delete call depends on the inner row's view type: type 0 treats
                            // the row as palRemarkslistData, type 1 as FriendCommentData, and any
                            // other type does nothing.
                            when (itemViewType) {
                                0 -> {
                                    recyclerView.scopeNetLife {
                                        val result = deletePhotoComment(
                                            getModel<palRemarkslistData>(
                                                modelPosition
                                            ).remarksId
                                        )

                                        if (result.code == 200) {
                                            removeAt(modelPosition)
                                        }
                                    }
                                }
                                1 -> {
                                    recyclerView.scopeNetLife {
                                        val result =
                                            deleteComment(getModel<FriendCommentData>(modelPosition).remarksId)

                                        // Success here is judged by the exact message text rather
                                        // than the code, so a different server message leaves the
                                        // row in place.
                                        if (result.msg == "删除成功") {
                                            removeAt(modelPosition)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    R.id.tv_like -> {
                        // Type 0 reads the row at layoutPosition and type 1 at modelPosition; any
                        // other type sends only the photo id.
                        val params = mutableMapOf<String, String>().apply {
                            put("remarksPhotoId", photoId)
                            when(itemViewType) {
                                0 -> {
                                    put("remarkUserId", getModel<palRemarkslistData>(layoutPosition).remarkUserId)
                                }
                                1 -> {
                                    put("remarkUserId", getModel<FriendCommentData>(modelPosition).remarkUserId)
                                }
                            }

                        }

                        recyclerView.scopeNetLife {
                            // Any view type other than 0 or 1 returns from the scope before a
                            // request is made. The lambda passed to praiseComment shows it.message
                            // as a toast.
                            var result = when(itemViewType) {
                                0 -> {
                                    praiseComment(
                                        getModel<palRemarkslistData>(layoutPosition).remarksId,
                                        {
                                            ToastUtils.show(it.message)
                                        },
                                        params
                                    ).await()
                                }
                                1 -> {
                                    praiseComment(
                                        getModel<FriendCommentData>(modelPosition).remarksId,
                                        {
                                            ToastUtils.show(it.message)
                                        },
                                        params
                                    ).await()
                                }
                                else -> return@scopeNetLife
                            }
                            // On success the count goes up locally by one, for example from 4 to
                            // 5, and only that row is redrawn.
                            if (result.code == 200) {
                                when(itemViewType) {
                                    0 -> {
                                        getModel<palRemarkslistData>(layoutPosition).apply {
                                            likes += 1
                                        }
                                        notifyItemChanged(layoutPosition)
                                    }
                                    1 -> {
                                        getModel<FriendCommentData>(modelPosition).apply {
                                            praiseNum += 1
                                        }

                                        notifyItemChanged(modelPosition)
                                    }
                                }
                            }
                        }
                    }
                    R.id.tv_tip_off -> {
                        activity.showMessage(
                            "举报提示",
                            "是否需要举报该评论",
                            CorePopupInterface.InputType.TEXT
                        ) {
                        }
                    }
                }
            }
        }

        when {
            // Owner check: the author of this comment gets delete, and everyone else gets report.
            userId == model.remarkUserId -> {
                binding.tvDelete.visible()
                binding.tvTipOff.gone()
            }
            else -> {
                binding.tvDelete.gone()
                binding.tvTipOff.visible()
            }
        }

        // These run after the owner check, so like, report and delete end up hidden on every row
        // whichever branch ran.
        binding.tvLike.gone()
        binding.tvTipOff.gone()
        binding.tvDelete.gone()
    }
}
