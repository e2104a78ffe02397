/*
 * Lists system messages of the type passed in the launching Intent under "MESSAGE_TYPE" and lets
 * the user act on them. Each row's msgContent is a JSON string with escaped quotes; the handlers
 * unescape it and parse it into MessageContentData. A tap on the row opens a screen chosen by
 * messageType. The reject and pass buttons first ask for confirmation, then call examineUser with
 * the parsed obj and reload the list through getMessage when the reply code is 200. type is set
 * before the first load, and every reload reuses it.
 */
package xyl.yoa.app.ui.activity.contact

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.start
import com.lalifa.utils.GsonUtil

import xyl.yoa.app.R
import xyl.yoa.app.api.ChatListData
import xyl.yoa.app.api.MessageContentData
import xyl.yoa.app.api.examineUser
import xyl.yoa.app.api.getMsgList
import xyl.yoa.app.databinding.ActivitySystemMessageListBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ui.activity.classes.WriteClassmateActivity
import xyl.yoa.app.ui.activity.set.OldStudentLetterActivity
import xyl.yoa.app.ui.adapter.contactSystemMessageList

class SystemMessageListActivity : BaseActivity<ActivitySystemMessageListBinding>() {
    var type: String = ""
    override fun getViewBinding(): ActivitySystemMessageListBinding =
        ActivitySystemMessageListBinding.inflate(layoutInflater)

    override fun initView() {
        type = getIntentString("MESSAGE_TYPE")
        val adapter = binding.recyclerView.contactSystemMessageList()
        // Inside this lambda, it is the clicked view's id and position is the clicked row's index
        // in the adapter.
        adapter.onFastClick(R.id.item_parent, R.id.tv_jujue, R.id.tv_pass) {
            when (it) {
                R.id.item_parent -> {
                    // Every \" is turned into a plain quote before parsing, so
                    // {\"messageType\":\"14\"} becomes {"messageType":"14"}.
                    val obj = GsonUtil.json2Obj(
                        adapter.getModel<ChatListData>(position).msgContent.replace(
                            "\\\"", "\""
                        ), MessageContentData::class.java
                    )

                    // Only messageType "14" and "16" lead anywhere; a row with any other type does
                    // nothing when tapped.
                    if (obj.messageType.equals("14")) {
                        start(OldStudentLetterActivity::class.java)
                    }
                    if (obj.messageType.equals("16")) { //写同学录
                        // The message's fromUser is handed to the next screen as the "toId" extra.
                        start(WriteClassmateActivity::class.java) { putExtra("toId", obj.fromUser) }
                    }
                }

                R.id.tv_jujue -> {
                    // The row's content is read at tap time, so a later reload of the list cannot
                    // change which message the dialog acts on.
                    val content = adapter.getModel<ChatListData>(position).msgContent
                    showClearConfirmDialog("确定拒绝加入班级吗？") {
                        scopeNetLife {
                            // Parsing happens only after the dialog is confirmed, using the
                            // content of the tapped row.
                            val id = GsonUtil.json2Obj(
                                content.replace(
                                    "\\\"", "\""
                                ), MessageContentData::class.java
                            ).obj
                            // The reject path sends an empty second argument and 0; on any code
                            // other than 200 the list is left as it was.
                            val data = examineUser(id, "", 0)
                            if (data.code == 200) {
                                getMessage()
                            }
                        }
                    }
                }

                R.id.tv_pass -> {
                    val content = adapter.getModel<ChatListData>(position).msgContent
                    showClearConfirmDialog("确定通过加入班级吗？") {
                        scopeNetLife {
                            val id = GsonUtil.json2Obj(
                                content.replace(
                                    "\\\"", "\""
                                ), MessageContentData::class.java
                            ).obj
                            // The pass path differs from reject only in sending 3 instead of 0.
                            val data = examineUser(id, "", 3)
                            if (data.code == 200) {
                                getMessage()
                            }
                        }
                    }
                }
            }
        }
        getMessage()
    }

    private fun getMessage() {
        scopeNetLife {
            val data = getMsgList(type).data
            // Replacing the models wholesale is what makes a reviewed message show its new state
            // after approve or reject.
            binding.recyclerView.bindingAdapter.models = data
        }
    }
}
