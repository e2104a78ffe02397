/*
 * Compression callback for sending a chat image. On success it appends a local image record to the
 * chat list and scrolls to the bottom. It then uploads the compressed file and sends the returned
 * data as a picture message.
 */
package xyl.yoa.app.ui.activity.contact

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNet
import java.io.File
import top.zibin.luban.OnCompressListener
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.utils.UserManager

class ChatSendImageCompressListener(
    private val activity: ChatActivity,
    private val avatarPath: String
) : OnCompressListener {
    override fun onStart() {}

    override fun onSuccess(index: Int, compressFile: File) {
        val adapter = activity.binding.recyclerView.bindingAdapter
        val avatar = UserManager.get()?.avatar.orEmpty()
        adapter.addModels(
            arrayListOf(
                run {
                    // The local record uses avatarPath as its image URL, wrapped in a small JSON
                    // string.
                    val content = """{"imageUrl":"$avatarPath"}"""
                    ChatRecordListData(
                        avatar,
                        msgContent = content,
                        msgType = "1",
                        sendUserId = UserManager.get()?.userId.toString()
                    )
                }
            )
        )
        activity.jumpToBottom()
        scopeNet {
            val response = addBagImg(compressFile.path)
            // Only a 200 code with non-null data leads to the picture message; any other response
            // is dropped without notice.
            if (response?.code == 200) {
                response.data?.let {
                    activity.sendPicMessage(
                        it
                    )
                }
            }
        }
    }

    override fun onError(index: Int, e: Throwable) {}
}
