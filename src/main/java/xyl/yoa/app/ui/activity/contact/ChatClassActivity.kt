/*
 * Runs a group chat screen for one class. It loads the group's history into a RecyclerView and
 * appends messages that arrive as CHAT_MESSAGE channel events. It lets the user send text, images
 * and press-to-talk voice. Each outgoing path in sendText, sendImage and sendVoiceMessage first
 * asks getMsgForbidden whether the user may speak, then posts an event tagged CHAT_MESSAGE_SEND;
 * the text and voice paths also add a local echo row, and incoming events from the user's own id
 * are dropped. Voice recording shares isRecording, helper and recordIndicator between the touch
 * listener and initDialogAndStartRecord, and a fresh recorder and dialog are built on each press.
 */
package xyl.yoa.app.ui.activity.contact

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.globalUITask
import com.lalifa.extension.gone
import com.lalifa.extension.imagePick
import com.lalifa.extension.onClick
import com.lalifa.extension.preview
import com.lalifa.extension.takePhoto
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.utils.GsonUtil
import com.umeng.socialize.utils.DeviceConfigInternal
import java.io.File
import top.zibin.luban.Luban
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.MessageData
import xyl.yoa.app.api.SendMessage
import xyl.yoa.app.api.SendMessageImage
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.api.getChatRecordsClassList
import xyl.yoa.app.api.getMsgForbidden
import xyl.yoa.app.api.getStatus
import xyl.yoa.app.api.readRecords
import xyl.yoa.app.api.sendGifts
import xyl.yoa.app.databinding.ActivityChatClassBinding
import xyl.yoa.app.ext.getAudio
import xyl.yoa.app.ui.adapter.chatClassMessage
import xyl.yoa.app.utils.AndroidBug5497Workaround
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.utils.audio.AudioMediaManager
import xyl.yoa.app.utils.audio.ConversationMessageVoiceHelper
import xyl.yoa.app.utils.audio.RecordIndicatorDialog

class ChatClassActivity : BaseActivity<ActivityChatClassBinding>() {

    //是否弹出底部群聊功能
    var bottomShow = false

    //是否显示录音
    var voiceShow = false

    private var userId = ""

    var classId = ""

    private var userName = ""
    private var userAvatar = ""
    /**
     * Read once when the activity is built. If UserManager.get() returns null, the safe call
     * yields null and toString gives the text "null", which is then passed to getStatus and
     * getMsgForbidden.
     */
    var myUserId = UserManager.get()?.userId.toString()

    //录音相关 start
    lateinit var helper: ConversationMessageVoiceHelper
    private lateinit var recordIndicator: RecordIndicatorDialog
    /**
     * Directory ending in a separator that is handed to helper.startRecording; ACTION_DOWN sets it
     * just before initDialogAndStartRecord reads it.
     */
    private var tempRecordFilePath: String? = null
    /**
     * Blocks a second start while a recording runs and keeps the stop paths from stopping twice;
     * only initDialogAndStartRecord sets it true, and every stop path clears it.
     */
    private var isRecording = false

    /**
     * One player instance serves every voice bubble, and each play call sets its file and
     * completion listener on this same object.
     */
    var audioManger = AudioMediaManager.getInstance()

    /**
     * Attached to each new RecordIndicatorDialog, so however the dialog closes (release, cancel or
     * finger moved out), the voice button gets back its idle colour and label.
     */
    private val onDismiss = DialogInterface.OnDismissListener {
        binding.chatVoiceInput.setBackgroundColor(resources.getColor(R.color.voice_normal))
        binding.chatVoiceInput.text = "按住说话"
    }
    //录音相关 end


    override fun getViewBinding(): ActivityChatClassBinding =
        ActivityChatClassBinding.inflate(layoutInflater)

    override fun initView() {

        AndroidBug5497Workaround.assistActivity(this)


        userAvatar = getIntentString("USER_AVATAR")
        userName = getIntentString("USER_NAME")
        // classId keys the history request, the speaking checks and every outgoing event, so it
        // has to be read before getChatList runs at the end of this method.
        classId = getIntentString("classId")

        //获取在群中的身份
        scopeNetLife {
            // The role value is only logged; no branch changes the screen for 0, 1 or 2.
            val data = getStatus(myUserId, classId)
            when (data.data) {
                0, 1, 2 -> {
                    Log.e("OKPRFL_","0:群主1管理员2成员")
                }
            }
        }

        // Built with the context from DeviceConfigInternal rather than the activity. reverseLayout
        // puts adapter position 0 at the bottom edge, which is why getChatList binds the server
        // list reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(DeviceConfigInternal.context).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        // The click handlers below read the tapped row's ChatRecordListData through getModel and
        // dispatch on the clicked view id.
        binding.recyclerView.chatClassMessage().apply {
            onFastClick(
                R.id.iv_avatar,
                R.id.iv_pic,
                R.id.iv_play_voice
            ) {
                val model = getModel<ChatRecordListData>()
                when (it) {
                    R.id.iv_avatar -> {
                        scopeNetLife {
                            // The avatar tap passes the activity and the row to checkMsgForbidden
                            // inside a network-bound coroutine.
                            checkMsgForbidden(this@ChatClassActivity, model)
                        }
                    }
                    R.id.iv_pic -> {
                        val json = model.msgContent
                        // Image rows hold JSON whose imageUrl key is the picture, as the incoming
                        // "7" branch builds it; the picture is previewed as a one-item list opened
                        // at index 0.
                        val data = GsonUtil.json2Obj(json, MessageData::class.java)
                        Log.e("OKPRFL_", Gson().toJson(data))
                        //预览图片
                        preview(0,listOf(data.imageUrl))
                    }
                    R.id.iv_play_voice -> {
                        //播放动画
                        val voiceImageView = findView<ImageView>(R.id.iv_voice)
                        //设置动画图片
                        val anim: AnimationDrawable = context.resources.getDrawable(R.drawable.chat_voice_from_icon_anim) as AnimationDrawable
                        // The animation stays on this row's iv_voice until the completion listener
                        // set in playVoice swaps the static icon back.
                        voiceImageView.setImageDrawable(anim)
                        //启动动画
                        anim.start()
                        //解析语音地址
                        val message = GsonUtil.json2Obj(model.msgContent, MessageData::class.java)
                        // Voice rows reuse the imageUrl key for the audio location, matching the
                        // JSON written by the "9" branch and by sendVoiceMessage.
                        val urlPath = message.imageUrl
                        //先判断local中是否有该文件
                        playVoice(urlPath, voiceImageView)
                    }
                }
            }
            // A long press on text, image or voice hands the row to checkDelRecords in a
            // coroutine.
            onLongClick(R.id.tv_message, R.id.iv_pic, R.id.iv_play_voice) {
                val model = getModel<ChatRecordListData>()
                Log.e("OKPRFL_", "消息长按事件")
                scopeNetLife {
                    checkDelRecords(this@ChatClassActivity, model)
                }
            }
        }

        receiveEvent<String>("CHAT_MESSAGE") {
            Log.e("OKPRFL_", "收到$it")
            val data = GsonUtil.json2Obj(it, MessageData::class.java)

            // Skips the current user's own messages because sendMessage and sendVoiceMessage
            // already add a row for them; the comparison reads UserManager again rather than using
            // myUserId.
            if (UserManager.get()?.userId.toString() == data.fromUser) {
                return@receiveEvent
            } else {
                val chatInfo = binding.recyclerView.bindingAdapter
                // Incoming codes map to row msgType as follows: "4" becomes "0" with the text
                // rewrapped as {"message": …}, "7" becomes "1", "8" becomes "6" keeping the whole
                // raw event JSON, and "9" becomes "5". "10" adds no row.
                when (data.messageType) {
                    "4" -> {
                        //群文字消息 文字信息可以直接展示
                        chatInfo.addModels(
                            models = arrayListOf(
                                ChatRecordListData(
                                    data.fromUserAvatar,
                                    "",
                                    "",
                                    "",
                                    0,
                                    Gson().toJson(mapOf("message" to data.message)),
                                    "0",
                                    sendUserId = data.fromUser
                                )
                            )
                        )
                        jumpToBottom()
                    }
                    "7" -> {
                        //群图片消息
                        chatInfo.addModels(
                            models = arrayListOf(
                                ChatRecordListData(
                                    data.fromUserAvatar,
                                    "",
                                    "",
                                    "",
                                    0,
                                    "{\"imageUrl\":\"${data.imageUrl}\"}",
                                    "1",
                                    sendUserId = data.fromUser
                                )
                            )
                        )
                        jumpToBottom()
                    }
                    "8" -> {
                        //原始消息内容直接展示
                        chatInfo.addModels(
                            models = arrayListOf(
                                ChatRecordListData(
                                    data.fromUserAvatar,
                                    "",
                                    "",
                                    "",
                                    0,
                                    it,
                                    "6",
                                    sendUserId = data.fromUser
                                )
                            )
                        )
                        jumpToBottom()
                    }
                    "9" -> {
                        //语音消息
                        chatInfo.addModels(
                            models = arrayListOf(
                                ChatRecordListData(
                                    data.fromUserAvatar,
                                    "",
                                    "",
                                    "",
                                    0,
                                    "{\"imageUrl\":\"${data.imageUrl}\"}",
                                    "5",
                                    sendUserId = data.fromUser
                                )
                            )
                        )
                        jumpToBottom()
                    }
                    "10" -> {
                        //全部标记为已读
                        (chatInfo.models as List<ChatRecordListData>).forEach { record ->
                            record.sendUserReaded = "1"
                        }
                        chatInfo.notifyDataSetChanged()
                    }
                }
            }
        }

        // One subscription covers two tags: finish closes the screen, and CHAT_MESSAGE_CLEAR
        // reloads the history from the server.
        receiveTag("CHAT_MESSAGE_CLEAR", "finish") {
            if (it == "finish") {
                finish()
            } else if (it == "CHAT_MESSAGE_CLEAR") {
                getChatList()
            }
        }



        getChatList()

    }

    /**
     * Waits 500 ms on the UI thread so that rows just added by addModels are laid out, then
     * scrolls to the highest index; with 10 models it scrolls to position 9. Null models skip the
     * scroll.
     */
    fun jumpToBottom() {
        //滚动到最后一条消息
        globalUITask(500) {
            binding.recyclerView.bindingAdapter.models?.size?.minus(1)?.let {
                binding.recyclerView.scrollToPosition(
                    it
                )
            }
        }
    }


    private fun readMessage() {
        //将待读消息标记为已读
        scopeNetLife {
            readRecords(userId, myUserId)
        }
    }

    /**
     * URLs starting with http are cached by their last path segment in the app's external music
     * directory. When the file exists it plays at once; otherwise a download task gets this
     * coroutine scope. Any other string is played directly as a local path.
     */
    private fun playVoice(urlPath: String, voice: ImageView) {
        if (urlPath.startsWith("http")) {
            val name = getFileName(urlPath)
            val path = getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString() +
                    File.separator
            val file = File(path + name)
            if (file.exists()) {
                //播放音频
                audioManger.setAudioFile(file)
                audioManger.playAudio(AudioManager.STREAM_MUSIC, 0)

                // The listener is set after playAudio is called on the shared player; when
                // playback ends, this bubble's icon goes back to the static image.
                audioManger.setOnCompletionListener {
                    //播放结束 改回图片
                    voice.setImageResource(R.mipmap.ic_chat_voice_icon)
                }
            } else {
                //文件不存在
                scopeNetLife {
                    ChatClassVoiceDownloadTask(name, path, urlPath, this@ChatClassActivity, voice).download(this)
                }
            }
        } else {
            //本地文件
            audioManger.setAudioFile(File(urlPath))
            audioManger.playAudio(AudioManager.STREAM_MUSIC, 0)

            audioManger.setOnCompletionListener {
                //播放结束 改回图片
                voice.setImageResource(R.mipmap.ic_chat_voice_icon)
            }
        }
    }

    /**
     * Returns the text after the last slash: "a/b/c.amr" gives "c.amr". With no slash, lastIndexOf
     * returns -1, so substring(0) returns the whole string.
     */
    fun getFileName(url: String): String {
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * Replaces the models rather than appending to them, reversing the server order for the
     * reversed layout; a code other than 200 leaves the current rows untouched.
     */
    fun getChatList() {
        scopeNetLife {
            val data = getChatRecordsClassList(classId)

            if (data.code == 200) {
                binding.recyclerView.bindingAdapter.models = data.data?.reversed()
                //滚动到最后一条消息
                binding.recyclerView.bindingAdapter.models?.size?.minus(1)?.let {
                    binding.recyclerView.scrollToPosition(
                        it
                    )
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onClick() {
        binding.apply {
            // Sends on a hardware Enter key or the IME send action; returning false leaves the
            // editor's default handling in place.
            etMessage.setOnEditorActionListener { v, actionId, event ->
                if ((null != event && KeyEvent.KEYCODE_ENTER == event.keyCode)
                    || actionId == EditorInfo.IME_ACTION_SEND
                ) {
                    sendText()
                }
                false
            }
            // Gaining focus closes both the function panel and the emoji view, and resets
            // bottomShow so that the next ivAdd toggle starts from closed.
            etMessage.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    groupBottom.gone()
                    emojiView.gone()
                    bottomShow = false
                    groupBottom.visibility = View.GONE
                }
            }
            ivVoice.onClick {
                // ChatClassVoiceToggle only runs inside the getAudio callback.
                getAudio {
                    ChatClassVoiceToggle(this@ChatClassActivity, binding)()
                }
            }
            // Captured on each ACTION_DOWN and read by the later MOVE and UP events of the same
            // press.
            var rect: Rect? = null
            chatVoiceInput.setOnTouchListener { v, event ->

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stored in parent coordinates, so later events add v.left and v.top to
                        // the view-relative x and y. Example: a button at left 100, top 500, right
                        // 300, bottom 560, with UP at x=250, y=-20, maps to (350, 480), which is
                        // above the top edge and cancels the recording.
                        rect = Rect(v.left, v.top, v.right, v.bottom)

                        tempRecordFilePath = getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                            .toString() + File.separator

                        initDialogAndStartRecord()
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!rect!!.contains(
                                v.left + event.x.toInt(), v.top + event.y.toInt()
                            )
                        ) {
                            //手指移出按钮 取消录音
                            if (isRecording) {
                                // Finger released outside: the recording is stopped and discarded
                                // with cancelRecord(false), and the dialog is dismissed only while
                                // the activity is not finishing.
                                helper.stopRecording()
                                helper.cancelRecord(false)
                                isRecording = false
                            }
                            if (!isFinishing) {
                                if (recordIndicator.isShowing) {
                                    recordIndicator.dismiss()
                                }
                            }
                            return@setOnTouchListener false
                        }

                        //Flag to indicate whether duration of the recording < 1 second.
                        var durationShorterThan1Second = false
                        if (isRecording) {
                            helper.stopRecording()
                            // A false result from finishRecord is taken to mean the recording was
                            // too short.
                            durationShorterThan1Second = !helper.finishRecord()
                            isRecording = false
                        }

                        // A short recording shows timeTooShort instead of dismissing; the
                        // isDestroyed check keeps the dialog from being touched after teardown.
                        if (durationShorterThan1Second && !isDestroyed) {
                            recordIndicator.timeTooShort()
                        } else {
                            if (!isFinishing) {
                                if (recordIndicator.isShowing) {
                                    recordIndicator.dismiss()
                                }
                            }
                        }
                    }
                    // Moving only switches the indicator between cancel and recording states;
                    // recording goes on until UP or CANCEL.
                    MotionEvent.ACTION_MOVE -> {
                        if (!rect!!.contains(
                                v.left + event.x.toInt(), v.top + event.y.toInt()
                            )
                        ) {
                            recordIndicator.cancelRecord()
                        } else {
                            recordIndicator.recording()
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        // A cancelled gesture is handled the same way as a release outside the
                        // button.
                        if (isRecording) {
                            helper.stopRecording()
                            helper.cancelRecord(false)
                            isRecording = false
                        }
                        if (!isFinishing) {
                            if (recordIndicator.isShowing) {
                                recordIndicator.dismiss()
                            }
                        }
                    }
                }
                false
            }


            ivAdd.onClick {
                // ivAdd, ivEmoji and emoji clicks each build a fresh handler object over the
                // binding and the activity, then invoke it.
                ChatClassEmojiToggleListener(binding, this@ChatClassActivity)(it)
            }
            tvGift.onClick {
            }
            tvCamera.onClick {
                takePhoto {
                    //发送拍摄的图片
                    val avatarPath = it[0].imageFilterPath!!
                    sendImage(avatarPath)
                }
            }
            tvPic.onClick {
                // Picking is limited to one image, so the handler reads index 0.
                imagePick(
                    maxCount = 1
                ) {
                    val avatarPath = it[0].imageFilterPath!!
                    sendImage(avatarPath)
                }
            }
            ivEmoji.onClick {
                ChatClassKeyboardEmojiListener(binding, this@ChatClassActivity)(it)
            }
            emojiView.setOnEmojiClickListener { position, it ->
                ChatClassInputAction(binding, this@ChatClassActivity)(position, it)
            }
        }
    }

    /**
     * Checks the speaking state first, then compresses the file; the compress listener receives
     * the activity and the original path.
     */
    private fun sendImage(avatarPath: String) {
        scopeNetLife {
            val data = getMsgForbidden(myUserId, classId)
            //state为0时可以发言
            if (data.data == null || data.data!!.state != 0) {
                toast("您已被禁言")
                return@scopeNetLife
            }

            Luban.with(this@ChatClassActivity)
                .load(File(avatarPath))
                .ignoreBy(100)
                .filter { path ->
                    !(TextUtils.isEmpty(path) || path.lowercase()
                        .endsWith(".gif"))
                }
                .setCompressListener(ChatClassImageCompressListener(this@ChatClassActivity, avatarPath))
                .launch()
        }
    }

    fun sendText() {
        val inputText: String = binding.etMessage.text().pk()
        if (inputText.isEmpty()) {
            toast("消息不能为空")
            return
        } else {
            // The input is cleared before the network check, so a refused message is not left in
            // the box.
            binding.etMessage.setText("")
            sendMessage(inputText)
        }
    }

    /**
     * The order is speaking check, then the send event, then the local echo row and scroll; a
     * refusal stops before anything is posted or shown.
     */
    private fun sendMessage(text: String) {
        //发送消息
        scopeNetLife {
            val data = getMsgForbidden(myUserId, classId)
            //state为0时可以发言
            Log.e("OKPRFL_", data.data.toString())
            if (data.data == null || data.data!!.state != 0) {
                toast("您已被禁言")
                return@scopeNetLife
            }
            sendEvent(
                SendMessage(
                    text, userId, myUserId, classId = classId
                ), "CHAT_MESSAGE_SEND"
            )
            // The echo uses the same {"message": …} JSON and msgType "0" that incoming "4" events
            // produce, so both render alike.
            binding.recyclerView.bindingAdapter.addModels(
                arrayListOf(
                    UserManager.get()?.avatar.orEmpty().let { userAva ->
                        ChatRecordListData(
                            userAva, msgContent = Gson().toJson(mapOf("message" to text)), msgType = "0",
                            sendUserReaded = "0", sendUserId = UserManager.get()?.userId.toString()
                        )
                    }
                )
            )
            jumpToBottom()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun sendVoiceMessage(path: String) {
        scopeNetLife {
            val data = getMsgForbidden(myUserId, classId)
            //state为0时可以发言
            if (data.data == null || data.data!!.state != 0) {
                toast("您已被禁言")
                return@scopeNetLife
            }
            // A non-200 upload ends the coroutine. A null upload result leaves url null, so the
            // let below is skipped and nothing is sent.
            val url = addBagImg(path)?.let {
                //上传成功
                if (it.code == 200) {
                    it.data
                } else {
                    //上传失败
                    return@scopeNetLife
                }
            }
            url?.let {
                sendEvent(
                    SendMessageImage(
                        it, userId, myUserId, "9", classId = classId
                    ), "CHAT_MESSAGE_SEND"
                )
                binding.recyclerView.bindingAdapter.addModels(
                    arrayListOf(
                        UserManager.get()?.avatar.orEmpty().let { userAva ->
                            ChatRecordListData(
                                userAva, msgContent = "{\"imageUrl\":\"$it\"}",
                                sendUserReaded = "0", msgType = "5", sendUserId = UserManager.get()?.userId.toString()
                            )
                        }
                    )
                )
                jumpToBottom()
            }
        }
    }

    /**
     * Only posts a type "7" event with the given text; it adds no row and does no speaking check
     * itself.
     */
    fun sendPicMessage(text: String) {
        //发送消息
        sendEvent(
            SendMessageImage(
                text, userId, myUserId, "7", classId = classId
            ), "CHAT_MESSAGE_SEND"
        )
    }

    private fun sendGiftMessage(gift: GiftData) {
        scopeNetLife {
            val data = getMsgForbidden(myUserId, classId)
            //state为0时可以发言
            if (data.data == null || data.data!!.state != 0) {
                toast("您已被禁言")
                return@scopeNetLife
            }
            val sendGifts = sendGifts(userId, gift.giftId, gift.giftNumber)
            if (sendGifts.code == 200) {
                val msg = MessageData(
                    giftType = gift.giftName,
                    imageUrl = gift.giftImg,
                    giftCount = gift.giftNumber
                )
                val gson = GsonUtil.obj2Json(msg)
                sendEvent(SendMessage(gson, userId, myUserId, messageType = "8"), "CHAT_MESSAGE_SEND")
                binding.recyclerView.bindingAdapter.addModels(
                    arrayListOf(
                        UserManager.get()?.avatar.orEmpty().let { userAva ->
                            ChatRecordListData(
                                userAva, msgContent = GsonUtil.obj2Json(msg), sendUserReaded = "0",
                                msgType = "6", sendUserId = UserManager.get()?.userId.toString()
                            )
                        }
                    )
                )
                jumpToBottom()
            }
        }
    }

    /**
     * Returns at once if a recording already runs. Otherwise it builds a new dialog and helper for
     * this press, marks the button as pressed and starts recording into tempRecordFilePath.
     */
    private fun initDialogAndStartRecord() {
        if (isRecording) {
            return
        }
        isRecording = true

        recordIndicator = RecordIndicatorDialog(this)
        val recorderIndicatorHandler = recordIndicator.VolumeDialogHandler()
        // When the helper reports a finished file, its path goes to sendVoiceMessage.
        helper = ConversationMessageVoiceHelper(this, ConversationMessageVoiceHelper.OnFinishedRecordListener {
                sendVoiceMessage(it!!)
            }, recorderIndicatorHandler)
        recordIndicator.setOnDismissListener(onDismiss)

        binding.chatVoiceInput.text = "松开结束"
        binding.chatVoiceInput.setBackgroundColor(resources.getColor(R.color.voice_pressed))



        helper.startRecording(tempRecordFilePath)
        // Stops and finishes the recording when the dialog signals a change; the isRecording check
        // keeps this from repeating the stop already done on ACTION_UP.
        recordIndicator.setOnRecordChangeListener {
            if (isRecording) {
                helper.stopRecording()
                helper.finishRecord()
                isRecording = false
            }
        }
        // Showing the dialog is skipped while the activity is finishing.
        if (!isFinishing) {
            recordIndicator.show()
        }
    }
}
