/*
 * Shows the current announcement for the class passed in as CLASS_ID, together with its comment
 * thread, and lets the user post new comments. initView loads the announcement and copies its
 * proclamationId into proId. Comments are then fetched through getComment. The send button posts a
 * comment and reloads the thread through the same method. proId stays empty until an announcement
 * has loaded, and that blocks sending.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.drake.brv.utils.bindingAdapter
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatMessage
import xyl.yoa.app.api.addComment
import xyl.yoa.app.api.getAfficheList
import xyl.yoa.app.api.getCommentlist
import xyl.yoa.app.databinding.ActivityClassNoticeDetailBinding
import xyl.yoa.app.ui.adapter.noticeMessage
import xyl.yoa.app.utils.AndroidBug5497Workaround

class ClassNoticeDetailActivity : BaseActivity<ActivityClassNoticeDetailBinding>() {

    private var classId: String = ""
    var proId: String = ""

    override fun getViewBinding(): ActivityClassNoticeDetailBinding =
        ActivityClassNoticeDetailBinding.inflate(layoutInflater)

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        classId = getIntentString("CLASS_ID")
        // Tapping an avatar in a comment row reads that row's ChatMessage and opens
        // OtherDetailActivity with its userId as USER_ID.
        binding.recyclerView.noticeMessage().onFastClick(R.id.iv_avatar) {
            val chatMessage: ChatMessage = getModel<ChatMessage>()
            val intent = Intent(this@ClassNoticeDetailActivity, OtherDetailActivity::class.java)
            intent.putExtra("USER_ID", chatMessage.userId)
            this@ClassNoticeDetailActivity.startActivity(intent)
        }
        scopeNetLife {
            val bean = getAfficheList(classId)
            if (bean.code == 200) {
                // A successful response with no data only shows the placeholder text, so proId
                // stays empty and no comments are requested.
                if (bean.data == null) {
                    binding.tvContent.text = "暂无公告"
                } else {
                    bean.data.apply {
                        this?.let {
                            proId = it.proclamationId
                            binding.ivAvatar.load(it.avatar)
                            binding.tvUserName.text= it.nickName
                            binding.tvTime.text= it.setTime
                            binding.tvContent.text= it.proclamationContent

                        }
                    }
                    // Called only after proId is set, because the comment list is keyed by it.
                    getComment()
                }
            }
        }
        binding.tvSend.onClick {
            val msg = binding.etBarrage.text()
            if (msg.isEmpty()) {
                toast("内容不能为空")
                return@onClick
            }
            // Guards against sending before the announcement has loaded, or when the class has
            // none.
            if (proId.isEmpty()) {
                toast("暂无公告")
                return@onClick
            }
            scopeNetLife {
                if (addComment(proId, msg).code == 200) {
                    // On success the input is cleared and the whole list is fetched again rather
                    // than appended to.
                    binding.etBarrage.setText("")
                    getComment()
                }
            }
        }
    }

    /**
     * Replaces all adapter models with the fetched list, then scrolls to the newest entry, e.g. 5
     * comments scroll to position 4; the scroll is skipped when data is null or empty.
     */
    fun getComment() {
        scopeNetLife {
            val bean = getCommentlist(proId)
            binding.recyclerView.bindingAdapter.models = bean.data
            if (!bean.data.isNullOrEmpty()) {
                binding.recyclerView.scrollToPosition(bean.data!!.size - 1)
            }
        }
    }
}
