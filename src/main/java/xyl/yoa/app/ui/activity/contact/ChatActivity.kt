/*
 * Runs a one-to-one chat screen with the user whose id, name and avatar arrive in the intent
 * extras. History is loaded into a RecyclerView, and incoming messages arrive as JSON strings on
 * the "CHAT_MESSAGE" channel event. Outgoing text, picture, voice and gift messages are posted as
 * "CHAT_MESSAGE_SEND" events, and most of them are also appended to the adapter straight away. The
 * relationship type in identity must equal "02" before most send actions run, and the server
 * blacklist is checked before each send. Voice recording is driven by touch events on the voice
 * button together with a RecordIndicatorDialog and a ConversationMessageVoiceHelper.
 */
package xyl.yoa.app.ui.activity.contact

import android.content.DialogInterface
import android.content.Intent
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
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.globalUITask
import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.imagePick
import com.lalifa.extension.onClick
import com.lalifa.extension.preview
import com.lalifa.extension.takePhoto
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.utils.GsonUtil
import com.umeng.socialize.utils.DeviceConfigInternal
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.MessageData
import xyl.yoa.app.api.SendMessage
import xyl.yoa.app.api.SendMessageImage
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.api.getChatRecordsList
import xyl.yoa.app.api.getUserBlackInfo
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.readRecords
import xyl.yoa.app.api.sendGifts
import xyl.yoa.app.databinding.ActivityChatBinding
import xyl.yoa.app.ext.chatGiftDialog
import xyl.yoa.app.ext.getAudio
import xyl.yoa.app.ui.adapter.chatMessage
import xyl.yoa.app.utils.AndroidBug5497Workaround
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.utils.audio.AudioMediaManager
import xyl.yoa.app.utils.audio.ConversationMessageVoiceHelper
import xyl.yoa.app.utils.audio.RecordIndicatorDialog

class ChatActivity: BaseActivity<ActivityChatBinding>()  {
    override fun getViewBinding(): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * Created anew on each press that starts a recording; requireIndicator throws until the first
     * press has set it.
     */
    private var recordIndicator: RecordIndicatorDialog? = null

    private var userId: String = ""
    private var userName: String = ""
    private var userAvatar: String = ""
    /**
     * Read once when the activity is constructed; if UserManager has no user, the nullable
     * toString yields the text "null".
     */
    private val myUserId: String = UserManager.get()?.userId.toString()
    /**
     * Starts empty and is filled asynchronously by getfriendInfo in initView, so the "02" friend
     * checks fail until that response arrives.
     */
    var identity = ""

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        userId = getIntentString("USER_ID")
        userAvatar = getIntentString("USER_AVATAR")
        userName = getIntentString("USER_NAME")
        // The friend lookup runs in the background and is not awaited; the rest of initView
        // continues at once.
        scopeNetLife {
            val friend = getfriendInfo(userId).data
            if (friend != null) {
                identity = friend.identityType
            }
        }

        val linearLayoutManager = LinearLayoutManager(DeviceConfigInternal.context)
        // Both flags are set together, so the list is laid out in reverse and stacked from the
        // end.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager = linearLayoutManager;

        // Item clicks read the bound ChatRecordListData and parse its msgContent JSON as
        // MessageData to reach the message text or the media URL.
        binding.recyclerView.chatMessage(userId).apply {
            onFastClick(R.id.iv_avatar, R.id.iv_pic,R.id.iv_play_voice) { id ->
                val data = getModel<ChatRecordListData>()
                when {
                    id == R.id.iv_avatar -> {
                        // Tapping your own avatar does nothing; only the other party's avatar
                        // opens ChatSetActivity.
                        if (data.sendUserId == myUserId) return@onFastClick
                        val intent = Intent(this@ChatActivity, ChatSetActivity::class.java)
                        intent.putExtra("USER_ID", data.sendUserId)
                        this@ChatActivity.startActivity(intent)
                    }
                    // Previews a single image, index 0, whose URL is taken from the imageUrl field
                    // of the record's JSON.
                    id == R.id.iv_pic -> preview(
                        index = 0,
                        previews = listOf(
                            GsonUtil.json2Obj(
                                data.msgContent,
                                MessageData::class.java
                            ).imageUrl,
                        )
                    )
                    // Voice records also keep their audio location in the imageUrl field; the
                    // animation keeps running until playback completes and playVoice's listener
                    // puts back the static icon.
                    id == R.id.iv_play_voice -> {
                        val voice = findView<ImageView>(R.id.iv_voice)
                        val anim = context.getResources().getDrawable(R.drawable.chat_voice_from_icon_anim) as AnimationDrawable
                        voice.setImageDrawable(anim)
                        anim.start()

                        val msg = GsonUtil.json2Obj(
                            data.msgContent,
                            MessageData::class.java
                        )
                        playVoice(msg.imageUrl,voice)
                    }
                }
            }
            onLongClick(R.id.tv_message) {
                // 长按复制消息文字
                val data = getModel<ChatRecordListData>()
                val msg = GsonUtil.json2Obj(
                    data.msgContent,
                    MessageData::class.java
                )
                ClipboardUtils.copyText(msg.message)
            }
        }
        // Messages from any other sender are ignored. For the open peer, the read call is made
        // first and the record is then mapped by type: 4 becomes msgType 0 text, 7 becomes 1
        // image, 8 becomes 6 gift, and 9 becomes 5 voice. Type 10 marks existing records as read,
        // and any other type is dropped.
        receiveEvent<String>("CHAT_MESSAGE") {
            Log.e("OKPRFL_","收到ChatActivity-$it")
            val message = GsonUtil.json2Obj(it, MessageData::class.java)
            // Only messages whose fromUser matches the peer of this screen are handled.
            if (userId == message.fromUser) {
                readMessage()
                binding.recyclerView.bindingAdapter.apply {
                    if (message.messageType == "4") {
                        //普通消息
                        this.addModels(
                            arrayListOf(
                                ChatRecordListData(
                                    avatar = userAvatar,
                                    msgContent = GsonUtil.obj2Json(mapOf("message" to message.message)),
                                    msgType = "0",
                                    sendUserId = userId
                                )

                            )
                        )
                        // Each appended branch scrolls by calling jumpToBottom, which waits 500 ms
                        // before scrolling.
                        jumpToBottom()
                    } else if (message.messageType == "7") {
                        //图片
                        this.addModels(
                            arrayListOf(
                                ChatRecordListData(
                                    avatar = userAvatar,
                                    msgContent = "{\"imageUrl\":\"" + message.imageUrl + "\"}",
                                    msgType = "1",
                                    sendUserId = userId
                                )

                            )
                        )
                        // The image and voice branches build msgContent by joining strings, so the
                        // stored JSON holds only imageUrl.
                        jumpToBottom()
                    } else if (message.messageType == "8") {
                        //礼物
                        this.addModels(
                            arrayListOf(
                                ChatRecordListData(
                                    avatar = userAvatar,
                                    msgContent = it,
                                    msgType = "6",
                                    sendUserId = userId
                                )
                            )
                        )
                        // Gift records keep the whole incoming JSON string, so the gift fields
                        // stay available to the item layout.
                        jumpToBottom()
                    } else if (message.messageType == "9") {
                        //语音
                        this.addModels(
                            arrayListOf(
                                ChatRecordListData(
                                    avatar = userAvatar,
                                    msgContent = "{\"imageUrl\":\"" + message.imageUrl + "\"}",
                                    msgType = "5",
                                    sendUserId = userId
                                )

                            )
                        )
                        // The msgType values used here match those written by the send methods
                        // further down, so incoming and outgoing records of the same kind share
                        // one item type.
                        jumpToBottom()
                    } else if (message.messageType == "10") {  //已读回执
                        (this.models as List<ChatRecordListData>).forEach { record ->
                            record.sendUserReaded = "1"
                        }
                        // A read receipt sets sendUserReaded to "1" on every record in the list,
                        // whoever sent it, and then redraws the whole list.
                        binding.recyclerView.bindingAdapter.notifyDataSetChanged()

                    }
                }
            }
        }

        // "finish" closes the screen, and "CHAT_MESSAGE_CLEAR" reloads the history from the
        // server.
        receiveTag("CHAT_MESSAGE_CLEAR", "finish") {
            if (it == "finish") {
                finish()
            } else if (it == "CHAT_MESSAGE_CLEAR") {
                getChatList()
            }
        }

        // History is loaded and the conversation is marked as read each time the screen is set up.
        getChatList()
        readMessage()
    }

    /**
     * The 500 ms delay lets the adapter take in newly added models before scrolling to the last
     * index, size - 1. Nothing happens when models is null.
     */
    internal fun jumpToBottom() {
        globalUITask(500) {
            binding.recyclerView.bindingAdapter.models?.run {
                binding.recyclerView.scrollToPosition(size - 1)
            }
        }
    }

    /**
     * Tells the server that messages between the peer and the current user have been read; the
     * response is not checked.
     */
    private fun readMessage() {
        scopeNetLife {
            readRecords(userId, myUserId)
        }
    }


    //播放语音
    private fun playVoice(urlPath :String,voice: ImageView){
        // URLs that start with "http" are cached under the app's external music directory by their
        // last path segment. An existing file there is played directly, and otherwise the file is
        // downloaded first. Any other string is used as a local file path.
        if(urlPath.startsWith("http")){
            val fileName = getFileName(urlPath)
            val dirPath = getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                .toString() + File.separator
            // The empty-string prefix only turns the expression into a String; the path is dirPath
            // followed by fileName.
            val f = File("" + dirPath + fileName)
            if(f.exists()){
                // audioManger is the shared AudioMediaManager instance and is used with a non-null
                // assertion in every branch.
                audioManger!!.setAudioFile(f)
                audioManger!!.playAudio(AudioManager.STREAM_MUSIC, 0)

                audioManger!!.setOnCompletionListener {
                    voice.setImageResource(R.mipmap.ic_chat_voice_icon)
                }

            }else{
                scopeNetLife {
                    // 先下载到本地再播放
                    val file = Get<File>(urlPath) {
                        setDownloadDir(dirPath)
                        setDownloadFileName(fileName)
                    }.await()
                    audioManger!!.setAudioFile(file)
                    audioManger!!.playAudio(AudioManager.STREAM_MUSIC, 0)
                    audioManger!!.setOnCompletionListener {
                        voice.setImageResource(R.mipmap.ic_chat_voice_icon)
                    }
                }
            }

        }else{
            var f = File(urlPath)
            audioManger!!.setAudioFile(f)
            audioManger!!.playAudio(AudioManager.STREAM_MUSIC, 0)
            audioManger!!.setOnCompletionListener {
                voice.setImageResource(R.mipmap.ic_chat_voice_icon)
            }
        }
    }
    /**
     * 从Url里获取文件名
     */
    fun getFileName(url: String): String {
        // For a string ending in "/voice/abc.amr" this returns "abc.amr". With no "/", lastIndexOf
        // gives -1, so the substring starts at 0 and the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * The server list is reversed before it becomes the adapter models, and the list then scrolls
     * to the last index. Models are replaced only when code is 200.
     */
    private fun getChatList() {
        scopeNetLife {
            val data = getChatRecordsList(userId)
            if(data.code==200) {
                binding.recyclerView.bindingAdapter.models = data.data?.reversed()
                binding.recyclerView.bindingAdapter.models?.run {
                    binding.recyclerView.scrollToPosition(size - 1)
                }
            }
        }
    }

    /**
     * Becomes true while the attachment panel groupBottom is open; it is toggled by ivAdd and
     * reset when the text field gains focus.
     */
    private var bottomShow = false
    /**
     * True from initDialogAndStartRecord until the recording is finished or cancelled, so each
     * press starts at most one recording.
     */
    private var isRecording = false
    /**
     * Assigned in initDialogAndStartRecord, which ACTION_DOWN calls before any other touch step
     * uses the helper.
     */
    lateinit var helper: ConversationMessageVoiceHelper
    /**
     * Holds only the directory, with a trailing separator, that is passed to startRecording.
     */
    private var tempRecordFilePath: String? = null

    /**
     * Tells which input is shown: true shows the hold-to-talk button, false shows the text field.
     */
    var voiceShow: Boolean = false
    var audioManger: AudioMediaManager? = AudioMediaManager.getInstance()
    override fun onClick() {
        // A send action from the keyboard, or an Enter key event, calls sendText. Returning false
        // leaves the event to the field's default handling.
        binding.etMessage.setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEND) or
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) sendText()
            false
        }

        // Gaining focus hides both the attachment panel and the emoji panel, so only the keyboard
        // shares the space with the list.
        binding.etMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.groupBottom.gone()
                binding.emojiView.gone()
                bottomShow = false
                binding.groupBottom.visibility = View.GONE
            }
        }

        // Like the other attachment buttons, this one toasts and stops unless identity is "02".
        // The switch between voice and text input happens inside the getAudio callback.
        binding.ivVoice.onClick {
            val isFriend = (identity =="02")
            if(!isFriend){
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            getAudio {
                // 切换语音输入与文字输入
                voiceShow = !voiceShow
                if (voiceShow) {
                    binding.etMessage.visibility = View.GONE
                    binding.chatVoiceInput.visibility = View.VISIBLE
                } else {
                    binding.etMessage.visibility = View.VISIBLE
                    binding.chatVoiceInput.visibility = View.GONE
                }
            }
        }

        var outRect: Rect? = null
        // ACTION_DOWN saves the button's bounds in parent coordinates and starts a recording.
        // Later events add the touch offset to v.left and v.top to test the same space. For bounds
        // top=800 and bottom=950, a finger at local y=-60 maps to 740, which is outside, so the
        // indicator shows the cancel state.
        binding.chatVoiceInput.setOnTouchListener(View.OnTouchListener { v, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    outRect = Rect(v.left, v.top, v.right, v.bottom)

                    val musicDir: File? = getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                    tempRecordFilePath = musicDir.toString() + File.separator

                    initDialogAndStartRecord()
                }
                MotionEvent.ACTION_MOVE -> {
                    val isInViewRect = outRect!!.contains(
                        v.left + event.x.toInt(),
                        v.top + event.y.toInt()
                    )
                    if (!isInViewRect) {
                        requireIndicator().cancelRecord()
                    } else {
                        requireIndicator().recording()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val isInViewRect = outRect!!.contains(
                        v.left + event.x.toInt(),
                        v.top + event.y.toInt()
                    )
                    // Releasing outside the button discards the recording. cancelRecord(false) is
                    // called through stopRecordingIfActive, and the dialog is closed.
                    if (!isInViewRect) {
                        stopRecordingIfActive()
                        dismissIndicatorIfShowing()
                    } else {
                        var tooShort = false
                        if (isRecording) {
                            helper.stopRecording()
                            // finishRecord returning false is treated as a recording that was too
                            // short. Its listener, which calls sendVoiceMessage, is expected to
                            // fire only for a kept recording.
                            tooShort = !helper.finishRecord()
                            isRecording = false
                        }
                        // The dialog is closed unless the recording was too short. If the activity
                        // is already destroyed, the dialog is closed instead of showing the
                        // too-short state.
                        if (!tooShort || isDestroyed) {
                            dismissIndicatorIfShowing()
                        } else {
                            requireIndicator().timeTooShort()
                        }
                    }
                }
                // A cancelled gesture is treated like a release outside the button.
                MotionEvent.ACTION_CANCEL -> {
                    stopRecordingIfActive()
                    dismissIndicatorIfShowing()
                }
            }
            // Returning false does not consume the touch, so the view's own touch handling still
            // runs.
            false
        })

        binding.ivAdd.onClick {
            val isFriend = (identity =="02")
            if(!isFriend){
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            binding.emojiView.gone()
            // Opening the panel hides the keyboard; the emoji panel is always hidden first, so the
            // two panels are never open together from this button.
            bottomShow = !bottomShow
            if (bottomShow) {
                hideKeyboard(binding.etMessage)
                binding.groupBottom.visibility = View.VISIBLE
            } else
                binding.groupBottom.visibility = View.GONE
        }

        // Passes the current identity along with the peer id to the settings screen.
        binding.ivRight.onClick {
            val intent = Intent(this@ChatActivity, ChatSetActivity::class.java)
            intent.putExtra("USER_ID", userId)
            intent.putExtra("identity", identity)
            startActivity(intent)
        }

        binding.tvGift.onClick {
            val isFriend = (identity =="02")
            if(!isFriend){
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            // The dialog callback hands back the chosen GiftData, and sendGiftMessage charges it
            // on the server before anything is shown.
            chatGiftDialog(userId, userName, userAvatar) { gift ->
                sendGiftMessage(gift)
            }
        }

        binding.tvCamera.onClick {
            val isFriend = (identity =="02")
            if(!isFriend){
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            takePhoto {
                // Only the first captured photo is used; its filtered path is asserted non-null.
                sendImage(it[0].imageFilterPath!!)
            }
        }

        binding.tvPic.onClick {
            val isFriend = (identity =="02")
            if(!isFriend){
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            // Picking is limited to one image, and its filtered path goes through the same
            // compression path as camera photos.
            imagePick(
                maxCount = 1,
                onImagePickCompleteListener = OnImagePickCompleteListener {
                    sendImage(it[0].imageFilterPath)
                })
        }

        binding.ivEmoji.onClick {
            val isFriend = (identity =="02")
            if(!isFriend){
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            binding.groupBottom.gone()
            // Toggles the emoji panel and hides the keyboard whichever way it toggles.
            binding.emojiView.visibility =
                if (binding.emojiView.visibility == View.VISIBLE) View.GONE
                else View.VISIBLE
            hideKeyboard(binding.etMessage)
        }

        // Emoji are appended at the end of the text, not at the cursor.
        binding.emojiView.setOnEmojiClickListener { _, emoji ->
            binding.etMessage.append(emoji.toString())
        }

    }

    /**
     * Stops if the peer has blacklisted the current user (blackNo "01"). Otherwise Luban
     * compresses the image before sending. Files under 100 KB and GIFs are not compressed. A
     * compression error sends the original path instead, so an image is sent either way.
     */
    private fun sendImage(avatarPath: String) {
        scopeNetLife {
            val black = getUserBlackInfo(userId).data
            if (black?.blackNo == "01" ) {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            Luban.with(this@ChatActivity).load(File(avatarPath)).ignoreBy(100).filter { path: String? ->
                !TextUtils.isEmpty(path) && !path!!.lowercase().endsWith(".gif")
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, file: File) {
                    // sendPicMessage only posts the event and adds nothing to the list here,
                    // unlike text, voice and gifts.
                    sendPicMessage(file.path)
                }

                override fun onError(index: Int, e: Throwable) {
                    sendPicMessage(avatarPath)
                }
            }).launch()
        }
    }

    internal fun sendText() {
        val isFriend = (identity =="02")
        if(!isFriend){
            ToastUtils.showShort("暂时不是好友，请先添加好友")
            return
        }
        // An empty result shows a toast and sends nothing. Otherwise the field is cleared before
        // the asynchronous send begins.
        val content = binding.etMessage.text().pk()
        when {
            content.isEmpty() -> {
                toast("消息不能为空")
                return
            }
            else -> {
                binding.etMessage.setText("")
                sendMessage("$content")
            }
        }
    }

    /**
     * After the blacklist check, posts the text event and then appends a local record with
     * sendUserReaded "0", which a later type "10" receipt flips to "1".
     */
    private fun sendMessage(content: String) {
        scopeNetLife {
            val black = getUserBlackInfo(userId).data
            if (black?.blackNo == "01" ) {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            sendEvent(SendMessage(content, userId, myUserId), "CHAT_MESSAGE_SEND")


            binding.recyclerView.bindingAdapter.apply {
                this.addModels(
                    arrayListOf(
                        UserManager.get()?.avatar.orEmpty().let {
                            ChatRecordListData(
                                avatar = it,
                                msgContent = GsonUtil.obj2Json(mapOf("message" to content, "fromUser" to UserManager.get()?.userId.toString())),
                                msgType = "0",
                                sendUserId = UserManager.get()?.userId.toString(),
                                sendUserReaded = "0"
                            )
                        }
                    )
                )
                jumpToBottom()
            }
        }
    }

    /**
     * The recorded file is uploaded through addBagImg first. Only when the upload returns code 200
     * with a non-null URL does it send a type "9" event and append a msgType 5 record pointing at
     * that URL.
     */
    private fun sendVoiceMessage(path: String) {
        scopeNetLife {
            val black = getUserBlackInfo(userId).data
            if (black?.blackNo == "01" ) {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            val data = addBagImg(path)
            if(data?.code==200) {
                data?.data?.let { url ->
                    sendEvent(SendMessageImage(url, userId, myUserId, messageType = "9"), "CHAT_MESSAGE_SEND")
                    binding.recyclerView.bindingAdapter.apply {
                        this.addModels(
                            arrayListOf(
                                UserManager.get()?.avatar.orEmpty().let {
                                    ChatRecordListData(
                                        avatar = it,
                                        msgContent = "{\"imageUrl\":\"" + url + "\"}",
                                        msgType = "5",
                                        sendUserId = UserManager.get()?.userId.toString(),
                                        sendUserReaded = "0"
                                    )
                                }
                            )
                        )
                        jumpToBottom()
                    }
                }
            }
        }
    }

    internal fun sendPicMessage(text: String) {
        // Carries the local file path with messageType "7"; whatever handles "CHAT_MESSAGE_SEND"
        // receives the path as the message content.
        sendEvent(SendMessageImage(text, userId, myUserId, messageType = "7"), "CHAT_MESSAGE_SEND")
    }

    /**
     * The gift is charged through sendGifts first; the chat event and the local record are
     * produced only when that call returns code 200.
     */
    internal fun sendGiftMessage(gift: GiftData) {
        scopeNetLife {
            val black = getUserBlackInfo(userId).data
            if (black?.blackNo == "01" ) {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            val response = sendGifts(userId, gift.giftId, gift.giftNumber)
            if(response.code==200) {
                // Only the image, count and name are filled in; this JSON is both the event
                // payload (type "8") and the local record content (msgType 6).
                val content = MessageData(
                    imageUrl = gift.giftImg,
                    giftCount = gift.giftNumber,
                    giftType = gift.giftName
                )
                val giftContent = GsonUtil.obj2Json(content)
                sendEvent(SendMessage(giftContent, userId, myUserId, messageType = "8"), "CHAT_MESSAGE_SEND")
                binding.recyclerView.bindingAdapter.apply {
                    this.addModels(
                        arrayListOf(
                            UserManager.get()?.avatar.orEmpty().let {
                                ChatRecordListData(
                                    avatar = it,
                                    msgContent = GsonUtil.obj2Json(content)!!,
                                    msgType = "6",
                                    sendUserId = UserManager.get()?.userId.toString(),
                                    sendUserReaded = "0"
                                )
                            }
                        )
                    )
                    jumpToBottom()
                }
            }
        }
    }


    /**
     * Throws UninitializedPropertyAccessException until the first ACTION_DOWN has created a
     * dialog.
     */
    private fun requireIndicator(): RecordIndicatorDialog {

        return recordIndicator
            ?: throw UninitializedPropertyAccessException("recordIndicator")
    }

    /**
     * Does nothing when no recording is active, so calling it again after a finish or cancel is
     * harmless.
     */
    private fun stopRecordingIfActive() {
        if (isRecording) {
            helper.stopRecording()
            helper.cancelRecord(false)
            isRecording = false
        }
    }

    private fun dismissIndicatorIfShowing() {
        val indicator = requireIndicator()
        // A dialog is not dismissed while the activity is finishing.
        if (!isFinishing && indicator.isShowing) {
            indicator.dismiss()
        }
    }

    /**
     * Order matters here. The flag is set first so a second press is ignored. The dialog is then
     * built, because the helper takes the dialog's VolumeDialogHandler. The dismiss listener is
     * attached before recording starts, and the dialog is shown only while the activity is not
     * finishing.
     */
    private fun initDialogAndStartRecord() {
        if (isRecording) {
            return
        }
        isRecording = true
        recordIndicator = RecordIndicatorDialog((this))
        helper = ConversationMessageVoiceHelper(
            this,
            ConversationMessageVoiceHelper.OnFinishedRecordListener { audioPath: String? ->
                sendVoiceMessage(audioPath!!)
            },
            requireIndicator().VolumeDialogHandler()
        )

        requireIndicator().setOnDismissListener(onDismiss)

        binding.chatVoiceInput.setText("松开结束")
        binding.chatVoiceInput.setBackgroundColor(resources.getColor(R.color.voice_pressed))
        helper.startRecording(tempRecordFilePath)

        // When the dialog reports a record change, an active recording is stopped and finished,
        // which hands the file to sendVoiceMessage the same way as a normal release.
        requireIndicator().setOnRecordChangeListener {
            if(isRecording){
                helper.stopRecording()
                helper.finishRecord()
                isRecording =false
            }

        }

        if (!isFinishing) {
            requireIndicator().show()
        }
    }

    /**
     * Whenever the indicator is dismissed, the button's normal colour and its "按住说话" label are
     * restored, undoing what initDialogAndStartRecord set.
     */
    private val onDismiss: DialogInterface.OnDismissListener = DialogInterface.OnDismissListener {
        binding.chatVoiceInput.setBackgroundColor(resources.getColor(R.color.voice_normal))
        binding.chatVoiceInput.setText("按住说话")
    }
}
