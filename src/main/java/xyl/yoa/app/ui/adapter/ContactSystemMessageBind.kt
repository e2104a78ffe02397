/*
 * Binds one ChatListData row of the contact system message list. It sets time and title, hides
 * both action buttons, then chooses the content by msgState. For state "0" it parses msgContent as
 * JSON into MessageContentData; for messageType "11" it shows the two buttons, styled by
 * applyStatus. States "3" to "6" only show the parsed message text. ContactSystemMessageListSetup
 * registers it as the onBind callback.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.visible
import com.lalifa.utils.GsonUtil
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatListData
import xyl.yoa.app.api.MessageContentData
import xyl.yoa.app.databinding.ItemContactSystemMessageBinding

val ContactSystemMessageBind: BindingAdapter.BindingViewHolder.() -> Unit = {
    val data = getModel<ChatListData>()
    getBinding<ItemContactSystemMessageBinding>().apply {
        tvTime.text = data.setTime
        tvTitle.text = data.msgTitle
        // Both buttons are hidden on every bind because row views are reused; only the messageType
        // "11" branch makes them visible again.
        tvJujue.gone()
        tvPass.gone()
        // Comparing the string form works whatever type msgState has; any state not listed leaves
        // tvContent as it was.
        when (data.msgState.toString()) {
            "0" -> {
                // Escaped quotes are turned into plain quotes before parsing, so content stored
                // with backslash-escaped quotes still parses as JSON.
                var messageContentData = GsonUtil.json2Obj(
                    data.msgContent.replace(
                        "\\\"",
                        "\""
                    ), MessageContentData::class.java
                )
                if (messageContentData.messageType == "11") {
                    tvJujue.visible()
                    tvPass.visible()
                    tvTitle.text = data.msgName
                    tvContent.text = messageContentData.message
                    ivImage.gone()

                    // applyStatus 0 enables both buttons with coloured backgrounds. Any other
                    // value disables both with bg_cb_circle and marks the choice made: 1 shows 已通过
                    // on tvPass, and anything else shows 已拒绝 on tvJujue.
                    if (data.applyStatus == 0) {
                        tvPass.isEnabled = true
                        tvPass.setBackgroundResource(R.drawable.bg_5fddbd_circle)
                        tvJujue.isEnabled = true
                        tvJujue.setBackgroundResource(R.drawable.bg_ff943d_circle)

                        tvPass.text = "通过"
                        tvJujue.text = "拒绝"
                    } else {
                        tvPass.isEnabled = false
                        tvPass.setBackgroundResource(R.drawable.bg_cb_circle)
                        tvJujue.isEnabled = false
                        tvJujue.setBackgroundResource(R.drawable.bg_cb_circle)

                        if (data.applyStatus == 1) {
                            tvPass.text = "已通过"
                            tvJujue.text = "拒绝"
                        } else {
                            tvPass.text = "通过"
                            tvJujue.text = "已拒绝"
                        }
                    }

                } else if (messageContentData.messageType == "12" || messageContentData.messageType == "13") {
                    tvTitle.text = data.msgName
                    tvContent.text = messageContentData.message
                    ivImage.gone()
                } else {
                    tvTitle.text = data.msgName
                    tvContent.text = messageContentData.message
                    ivImage.gone()
                }
            }

            "3", "4", "5", "6" -> {
                var messageContentData = GsonUtil.json2Obj(
                    data.msgContent.replace(
                        "\\\"",
                        "\""
                    ), MessageContentData::class.java
                )
                tvContent.text = messageContentData.message
            }
        }

    }
}
