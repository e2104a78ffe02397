/*
 * Handles the result of compressing a chosen picture. On success it adds the message to the chat
 * list at once, then uploads the compressed file and, on a good reply, sends the picture message
 * through the activity. The start and error callbacks do nothing.
 */
package xyl.yoa.app.ui.activity.contact

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNet
import top.zibin.luban.OnCompressListener
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.utils.UserManager
import java.io.File

class ChatClassImageCompressListener(
    private val activity: ChatClassActivity,
    private val avatarPath: String
) : OnCompressListener {
    override fun onStart() {
        // 压缩开始前调用，可以在方法内启动 loading UI
    }

    /**
     * The local row uses avatarPath, not the uploaded path. For example, avatarPath "a.jpg" gives
     * msgContent {"imageUrl":"a.jpg"} with msgType "1". With no current user, the sender id is the
     * text "null".
     */
    override fun onSuccess(index: Int, compressFile: File) {
        val data = activity.binding.recyclerView.bindingAdapter
        data.addModels(
            arrayListOf(
                UserManager.get()?.avatar.orEmpty().let {
                    ChatRecordListData(
                        avatar = it,
                        msgContent = "{\"imageUrl\":\"" + avatarPath + "\"}",
                        msgType = "1",
                        sendUserId = UserManager.get()?.userId.toString()
                    )
                }
            )
        )
        // Scrolls after the row is added so the new message is in view.
        activity.jumpToBottom()

        // The compressed file is uploaded. Only a code of 200 with non-null data sends the picture
        // message; any other reply sends nothing.
        scopeNet {
            val bean = addBagImg(filePath = compressFile.path)
            if (bean?.code == 200) {
                bean.data?.let { path ->
                    activity.sendPicMessage(path)
                }
            }
        }
    }

    override fun onError(index: Int, e: Throwable) {
        // 当压缩过程出现问题时调用
    }
}
