package xyl.yoa.app.xmpp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveTag
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.lalifa.base.BaseActivity
import com.lalifa.extension.gone
import com.lalifa.extension.getIntentString
import com.lalifa.extension.globalUITask
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.onClick
import com.lalifa.extension.preview
import com.lalifa.extension.takePhoto
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.umeng.socialize.utils.DeviceConfigInternal

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import top.zibin.luban.Luban

import xyl.yoa.app.R
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.api.getUserBlackInfo
import xyl.yoa.app.api.getGiftList
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.readRecords
import xyl.yoa.app.api.sendGifts
import xyl.yoa.app.api.setReadNew
import xyl.yoa.app.databinding.ActivityChatBinding
import xyl.yoa.app.ext.chatGiftDialog
import xyl.yoa.app.ext.chatGiftDialog1
import xyl.yoa.app.ext.getAudio
import xyl.yoa.app.ui.activity.contact.ChatSetActivity
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity
import xyl.yoa.app.ui.adapter.chatMessageXMPP
import xyl.yoa.app.utils.AndroidBug5497Workaround
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.utils.audio.AudioMediaManager
import xyl.yoa.app.utils.audio.ConversationMessageVoiceHelper
import xyl.yoa.app.utils.audio.RecordIndicatorDialog
import xyl.yoa.app.xmpp.bean.ChatMessageBean
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostDetailsActivity
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils
import xyl.yoa.app.zjpbase.utils.ActivityUtils
import xyl.yoa.app.zjpbase.utils.CommonUtil
import xyl.yoa.app.zjpbase.utils.LogUtils
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor
import xyl.yoa.app.Hosts

/**
 * Implementing IBridgePictureBehavior lets the PictureSelector fragment hand its result straight
 * to onSelectFinish; picker results that come back through the activity result path reach
 * onActivityResult instead, and both paths end in analyticalSelectResults.
 */
class ChatXmppActivity : BaseActivity<ActivityChatBinding>(), IBridgePictureBehavior {
    /**
     * Peer id, read from the "USER_ID" extra. It is the local part of the recipient JID, the
     * filter for incoming messages and the key for every server call on this screen.
     */
    var userId: String = ""
    private var userName: String = ""
    private var userAvatar: String = ""
    private var chatId: String = ""
    /**
     * Read once at construction. When UserManager.get() returns null, Kotlin's toString on a
     * nullable yields the string "null".
     */
    private val myUserId = UserManager.get()?.userId.toString()

    /**
     * True while the groupBottom panel is shown. ivAdd toggles it, focusing the input clears it,
     * and the gift event sets it.
     */
    var bottomShow = false
    var voiceShow = false
    /**
     * Filled from the friend-info response in initView. Until that request finishes it stays "",
     * so every action that compares it with "02" shows the toast and stops.
     */
    var identity = ""

    var audioManger = AudioMediaManager.getInstance()

    /**
     * Fixed at 1, so loadMessages1 only ever asks the database for the first page.
     */
    private val currentPage = 1

    /**
     * Replaced on each press of the voice button in initDialogAndStartRecord. The touch handler
     * only calls it while isRecording is true, which is only after that method has assigned it.
     */
    lateinit var helper: ConversationMessageVoiceHelper

    /**
     * A new dialog is created on each ACTION_DOWN. The later MOVE and UP events of the same
     * gesture act on that instance.
     */
    private lateinit var recordIndicator: RecordIndicatorDialog

    /**
     * Set before recording starts and cleared by whichever path stops it first, either UP, CANCEL
     * or the dialog's record-change listener. This keeps stopRecording and finishRecord or
     * cancelRecord from running twice for one clip.
     */
    private var isRecording: Boolean = false

    /**
     * Reset on every ACTION_DOWN to the app's external Music directory with a trailing separator,
     * then passed to helper.startRecording.
     */
    private var tempRecordFilePath: String? = null

    /**
     * Null until the request in initView returns. Only a response with code 200 and non-null data
     * makes the gift actions use chatGiftDialog1 with this list.
     */
    private var giftList: BaseBean<ArrayList<GiftData>>? = null

    var videoIv: ImageView? = null

    /**
     * Adapter positions of the voice row tapped last and the one tapped before it, both -1 until a
     * voice row is tapped.
     */
    private var currentPosition = -1
    private var previousPosition = -1

    override fun getViewBinding(): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: EventBus registration comes before anything posts, and the intent extras
     * are read before the network request, the adapter and the read-marking use userId.
     */
    override fun initView() {
        EventBus.getDefault().register(this)

        AndroidBug5497Workaround.assistActivity(this)

        userId = getIntentString("USER_ID")
        userAvatar = getIntentString("USER_AVATAR")
        userName = getIntentString("USER_NAME")
        chatId = getIntentString("chatId")

        // Announces the peer id to other EventBus subscribers under the tag
        // "ChatXmppActivityInfo".
        EventBus.getDefault().post(userId, "ChatXmppActivityInfo")

        // The two requests run one after the other in a lifecycle-bound scope. The friend data is
        // kept on ivRight's tag, where the ivRight click reads it back.
        scopeNetLife {
            val getfriendInfo = getfriendInfo(userId)
            if (getfriendInfo.data != null) {
                identity = getfriendInfo.data.identityType
                binding.ivRight.tag = getfriendInfo.data
            }

            giftList = getGiftList()

        }

        binding.title.setTitle(userName)

        // With reverseLayout set, adapter position 0 is drawn at the bottom and later positions
        // are stacked above it. stackFromEnd makes the content start from the end of the view.
        val linearLayoutManager = LinearLayoutManager(DeviceConfigInternal.context)
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager = linearLayoutManager

        // chatMessageXMPP binds the chat row adapter for this peer. The click block below handles
        // the four child views of a row and reads the tapped row's ChatMessageBean with getModel.
        binding.recyclerView.chatMessageXMPP(userId, this, 0).apply {
            onFastClick(R.id.iv_avatar, R.id.iv_pic, R.id.iv_play_voice,R.id.rl_forum) {
                val itemBean = getModel<ChatMessageBean>()

                when (it) {
                    R.id.iv_avatar -> {
                        KeyboardUtils.hideSoftInput(this@ChatXmppActivity)
                        // Hides the keyboard first, then loads the tapped sender's info in a new
                        // lifecycle scope through ChatXmppUserInfoLoader.
                        scopeNetLife { ChatXmppUserInfoLoader(itemBean, this@ChatXmppActivity).load(this) }
                    }
                    R.id.iv_pic -> {
                        // Opens the preview on a one-item list, starting at index 0.
                        preview(0, listOf(itemBean.imageUrl))
                    }

                    R.id.iv_play_voice -> {
                        Log.e("OKPRFL_","----1--currentPosition--》"+currentPosition)
                        Log.e("OKPRFL_","----2--previousPosition--》"+previousPosition)

                        // Shifts the positions, then rebinds the row played before so its
                        // animation can be reset. For example, tapping row 4 and then row 7 gives
                        // previous 4 and current 7, so row 4 is notified. Tapping the same row
                        // twice notifies nothing.
                        previousPosition = currentPosition
                        currentPosition = modelPosition
                        if (previousPosition != -1) {
                            if (currentPosition != previousPosition) {
                                Log.e("OKPRFL_","----3--previousPosition--》"+previousPosition)
                                this@apply.notifyItemChanged(previousPosition)
                            }
                        }


                        val voice = findView<ImageView>(R.id.iv_voice)



                        // Starts the speaking animation on this row's iv_voice. The completion
                        // listener in playVoice later replaces it with the static icon.
                        val animationDrawable = context.resources.getDrawable(R.drawable.chat_voice_from_icon_anim) as AnimationDrawable
                        voice.setImageDrawable(animationDrawable)
                        animationDrawable.start()

                        // The row's audio URL is stored on the view's tag.
                        voice.tag = itemBean.imageUrl


                        playVoice(itemBean.imageUrl,voice)
                    }
                    R.id.rl_forum -> {
                        // A forum row's message text holds JSON. Its id field is parsed into
                        // SystemBbsIdBean and passed to PostDetailsActivity under the "id" key.
                        val postDetailsData = Gson().fromJson(itemBean.message, SystemBbsIdBean::class.java)
                        val bundle = Bundle()
                        bundle.putString("id", postDetailsData.id)
                        ActivityUtils.startActivityFadeWithBundle(
                            this@ChatXmppActivity,
                            PostDetailsActivity::class.java,
                            bundle
                        )
                    }
                }
            }

            onLongClick(R.id.tv_message, block = ChatXmppLongClickNoOp)

        }
        // Subscribes to both tags through the channel library. Only the "finish" payload acts, by
        // closing this screen.
        receiveTag("CHAT_MESSAGE_CLEAR", "finish") {
            if (it == "finish") {
                finish()
            } else if (it == "CHAT_MESSAGE_CLEAR") {
            }
        }

        // Marks the conversation read on the server first, then in the local database for the
        // current user and this peer, and only then loads the stored messages.
        readMessage()

        ChatDatabaseManager3.getInstance(this).markConversationRead(UserManager.get()?.userId.toString(), userId)

        loadMessages1()
    }

    /**
     * Fills in missing dimensions for each picked item and logs its paths and sizes. Only the
     * first item is then sent.
     */
    private fun analyticalSelectResults(result: java.util.ArrayList<LocalMedia>) {
        for (media in result) {
            // Dimensions are read from the file only when either one is 0. Items that are neither
            // image nor video keep their zeros.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(mContext, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(mContext, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            Logger.i(
                TAG + "\n" +
                        "---文件名: " + media.fileName + "\n" +
                        "---是否压缩:" + media.isCompressed + "\n" +
                        "---压缩:" + media.compressPath + "\n" +
                        "---初始路径:" + media.path + "\n" +
                        "---绝对路径:" + media.realPath + "\n" +
                        "---是否裁剪:" + media.isCut + "\n" +
                        "---裁剪路径:" + media.cutPath + "\n" +
                        "---是否开启原图:" + media.isOriginal + "\n" +
                        "---原图路径:" + media.originalPath + "\n" +
                        "---沙盒路径:" + media.sandboxPath + "\n" +
                        "---水印路径:" + media.watermarkPath + "\n" +
                        "---视频缩略图:" + media.videoThumbnailPath + "\n" +
                        "---原始宽高: " + media.width + "x" + media.height + "\n" +
                        "---裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight + "\n" +
                        "---文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size) + "\n" +
                        "---文件时长: " + media.duration
            )
        }
        // Only the first selected item is sent, from its compressed copy when the picker made one.
        runOnUiThread {
            if (!CommonUtil.isListEmpty(result)) {
                // isTrimEmpty treats both null and whitespace-only paths as empty, so in either
                // case the real path is used.
                if (StringUtils.isTrimEmpty(result[0].compressPath)) {
                    sendImage(result[0].realPath)
                } else {
                    sendImage(result[0].compressPath)
                }
            }
        }
    }

    /**
     * A null result is ignored. Any result code other than OK or CANCELED is dropped without a
     * log.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) return
        if (result.mResultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(result.mResultData)
            Logger.e("----返回图片信息----2")
            analyticalSelectResults(selectList)
        } else if (result.mResultCode == RESULT_CANCELED) {
            Log.i(TAG, "onSelectFinish PictureSelector Cancel")
        }
    }

    /**
     * Handles results that come back as activity results for the choose and camera request codes,
     * with the same steps as onSelectFinish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST ||
                requestCode == PictureConfig.REQUEST_CAMERA
            ) {
                Logger.e("----返回图片信息----1")

                val selectList = PictureSelector.obtainSelectorList(data)
                analyticalSelectResults(selectList)

            }
        } else if (resultCode == RESULT_CANCELED) {
            // 取消
            Log.i(TAG, "onActivityResult PictureSelector Cancel")
        }
    }

    /**
     * Loads at most 500 messages, from page 1 only, and reverses them before display so the newest
     * is last.
     */
    private fun loadMessages1() {
        val messages =
            ChatDatabaseManager3.getInstance(mContext).getChatMessages(
                UserManager.get()?.userId.toString(),
                userId,
                currentPage,
                500
            )
        binding.recyclerView.bindingAdapter.models = messages.reversed()
        // Scrolls to the last index, for example index 2 when three messages were loaded. Nothing
        // happens when the adapter has no model list.
        binding.recyclerView.bindingAdapter.models?.size?.minus(1)
            ?.let { binding.recyclerView.scrollToPosition(it) }

    }

    /**
     * Runs on the main thread when an EventBus post uses the "ChatSetActivity" tag. The string
     * payload is not used. It opens the bottom panel and a gift dialog. In both dialogs a
     * selection with giftId 0 opens WalletRechargeActivity instead of sending a gift.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "ChatSetActivity")
    fun ChatSetActivityToGift(s: String) {
        jumpToBottom()
        binding.emojiView.gone()
        hideKeyboard(binding.etMessage)
        binding.groupBottom.visibility = View.VISIBLE
        bottomShow = true
        if (giftList?.code == 200 && (giftList?.data != null)) {
            chatGiftDialog1(
                userId,
                userName,
                userAvatar,
                giftList!!
            ) { data ->
                if (data.giftId == 0) {
                    startActivity(
                        Intent(
                            this@ChatXmppActivity,
                            WalletRechargeActivity::class.java
                        )
                    )
                } else {
                    sendGiftMessage(data)
                }
            }
        } else {
            chatGiftDialog(
                userId,
                userName,
                userAvatar
            ) { data ->
                if (data.giftId == 0) {
                    startActivity(
                        Intent(
                            this@ChatXmppActivity,
                            WalletRechargeActivity::class.java
                        )
                    )
                } else {
                    sendGiftMessage(data)
                }
            }
        }
    }

    /**
     * 收到新消息
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "new_chat_message")
    fun getNewMessage(messageBean: ChatMessageBean?) {
        // Accepts only messages sent by this peer to the current user. A null bean fails the first
        // comparison, so it is ignored too.
        if (userId == messageBean?.fromUser && messageBean.toUser == UserManager.get()?.userId.toString()) {
            readMessage()
            // A changed sender avatar is stored, and every row is rebound before the new message
            // is added.
            if (messageBean.fromUserAvatar != userAvatar) {
                userAvatar = messageBean.fromUserAvatar
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
            binding.recyclerView.bindingAdapter.addModels(listOf(messageBean))
            jumpToBottom()
        }
    }

    /**
     * Returns the peer avatar, which getNewMessage keeps current. It is public so code outside
     * this class can read it.
     */
    fun getOtherUserAvatar(): String {
        return userAvatar
    }

    /**
     * Both requests run in sequence in one scope. setReadNew is skipped when userId is empty, but
     * readRecords still runs.
     */
    private fun readMessage() {
        scopeNetLife {
            readRecords(userId, myUserId)
            if (!TextUtils.isEmpty(userId)) {
                setReadNew(userId)
            }
        }
    }

    private fun playVoice(urlPath: String, voice: ImageView) {
        if (videoIv != null && videoIv!!.tag == null) {
            Log.e("OKPRFL_", "----1----" + (videoIv!!.tag as String))
            Log.e("OKPRFL_", "----2----" + (voice.tag as String))
            if ((videoIv!!.tag as String) != (voice.tag as String)) {
                videoIv!!.setImageResource(R.mipmap.ic_chat_voice_icon)
            }
        }
        // Remote clips are cached in the app's external Music directory under the last path
        // segment of the URL. A cached file is played directly, and a missing one is handed to
        // ChatXmppVoiceDownloader. Paths that don't start with "http" are played as local files.
        if (urlPath.startsWith("http")) {
            val fileName = getFileName(urlPath)
            val dirPath = "${getExternalFilesDir(Environment.DIRECTORY_MUSIC)}${File.separator}"
            val file = File("$dirPath$fileName")
            if (file.exists()) {
                audioManger.setAudioFile(file)
                audioManger.playAudio(3, 0)
                // When playback completes, the row's icon goes back to the static voice image,
                // which ends the animation started in the click handler.
                audioManger.setOnCompletionListener {
                    voice.setImageResource(R.mipmap.ic_chat_voice_icon)
                }
            } else {
                // 本地没有缓存时先下载再播放
                scopeNetLife { ChatXmppVoiceDownloader(fileName, dirPath, urlPath, this@ChatXmppActivity, voice).download(this) }
            }
        } else {
            audioManger.setAudioFile(File(urlPath))
            audioManger.playAudio(3, 0)
            audioManger.setOnCompletionListener {
                voice.setImageResource(R.mipmap.ic_chat_voice_icon)
            }
        }
    }

    /**
     * Returns the text after the last "/", for example "clip.amr" for "a/b/clip.amr". Without any
     * slash, lastIndexOf gives -1, so the whole string is returned.
     */
    fun getFileName(url: String): String {
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * Wires every input control: the text editor, the hold-to-talk button, the panel toggles,
     * gifts, camera, album and emoji. Every control except the editor, the right title button and
     * the emoji view first checks identity against "02".
     */
    override fun onClick() {
        // Returning false keeps the editor's default action handling.
        binding.etMessage.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                sendText()
            }
            false
        }
        // Gaining focus closes the extra panel and the emoji view and clears bottomShow, so the
        // keyboard is not drawn over them.
        binding.etMessage.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.groupBottom.gone()
                binding.emojiView.gone()
                binding.groupBottom.visibility = View.GONE
                bottomShow = false
                jumpToBottom()
            }
        }
        // A click repeats the panel hiding for when the field already has focus, since no focus
        // change fires then. Unlike the focus path, it leaves bottomShow as it was.
        binding.etMessage.onClick {
            binding.groupBottom.gone()
            binding.emojiView.gone()
            binding.groupBottom.visibility = View.GONE
            jumpToBottom()

        }
        binding.ivVoice.onClick {
            if (identity != "02") {
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            jumpToBottom()
            // The voice toggle object gets this activity and the binding so it can switch the
            // input area between typing and the hold-to-talk button.
            getAudio(ChatXmppVoiceToggle(this@ChatXmppActivity, binding))
        }
        // Bounds of the hold-to-talk button, taken on ACTION_DOWN in its parent's coordinates and
        // shared by the later events of the same gesture.
        var rect: Rect? = null
        binding.chatVoiceInput.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    rect =
                        Rect(view.left, view.top, view.right, view.bottom)
                    tempRecordFilePath = "${getExternalFilesDir(Environment.DIRECTORY_MUSIC)}${File.separator}"
                    initDialogAndStartRecord()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Turns the touch point into parent coordinates before testing it. For
                    // example, a button at left 100 touched at x -20 gives 80, which is outside,
                    // so the indicator switches to its cancel state. Moving back inside switches
                    // it to recording again.
                    if (!rect!!.contains(
                            view.left + motionEvent.x.toInt(),
                            view.top + motionEvent.y.toInt()
                        )
                    ) {
                        recordIndicator.cancelRecord()
                    } else {
                        recordIndicator.recording()
                    }
                }
                // When the system cancels the gesture, any recording in progress is stopped and
                // discarded, and the dialog is closed.
                MotionEvent.ACTION_CANCEL -> {
                    if (isRecording) {
                        helper.stopRecording()
                        helper.cancelRecord(false)
                        isRecording = false
                    }
                    if (recordIndicator != null && !isFinishing && recordIndicator.isShowing)
                        recordIndicator.dismiss()

                }
                MotionEvent.ACTION_UP -> {
                    // Releasing inside the button stops the recording and finishes the clip. A
                    // false result from finishRecord marks the clip as too short, and then the
                    // indicator shows that state instead of being dismissed.
                    if (rect!!.contains(
                            view.left + motionEvent.x.toInt(),
                            view.top + motionEvent.y.toInt()
                        )
                    ) {
                        var isTooShort = false
                        if (isRecording) {
                            helper.stopRecording()
                            isTooShort = !helper.finishRecord()
                            isRecording = false
                        }
                        if (isTooShort && !isDestroyed) {
                            recordIndicator.timeTooShort()
                        } else {
                            if (recordIndicator != null && !isFinishing && recordIndicator.isShowing) {
                                recordIndicator.dismiss()
                            }
                        }
                    } else {
                        // Releasing outside the button discards the recording, as on cancel.
                        if (isRecording) {
                            helper.stopRecording()
                            helper.cancelRecord(false)
                            isRecording = false
                        }
                        if (recordIndicator != null && !isFinishing && recordIndicator.isShowing) {
                            recordIndicator.dismiss()
                        }
                    }
                }
            }
            // Returns false, so the touch is not consumed and the view's own touch handling still
            // runs.
            return@setOnTouchListener false
        }

        // Toggles the extra panel and always hides the emoji view. When the panel opens, the
        // keyboard is hidden as well.
        binding.ivAdd.onClick {
            if (identity != "02") {
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            jumpToBottom()
            binding.emojiView.gone()
            bottomShow = !bottomShow
            if (bottomShow) {
                hideKeyboard(binding.etMessage)
                binding.groupBottom.visibility = View.VISIBLE
            } else {
                binding.groupBottom.visibility = View.GONE
            }

        }
        binding.ivRight.onClick {
            val userInfo =
                Intent(
                    this@ChatXmppActivity,
                    ChatSetActivity::class.java
                )
            // Sends the peer id and identity as extras. The friend data saved in initView follows
            // on the next line.
            userInfo.putExtra("USER_ID", userId)
            userInfo.putExtra("identity", identity)
            // Does nothing until the friend-info request has stored a UserInfoData on this tag.
            userInfo.putExtra("userBean", binding.ivRight.tag as? UserInfoData ?: return@onClick)
            startActivity(userInfo)
        }
        binding.tvGift.onClick {
            if (identity != "02") {
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            //发送礼物
            if (giftList?.code == 200 && (giftList?.data != null)) {
                // Clears the checked flag on every gift in the cached list so that no gift starts
                // out selected in the dialog.
                giftList!!.data!!.forEach {
                    it.checked = false
                }
                chatGiftDialog1(
                    userId,
                    userName,
                    userAvatar,
                    giftList!!,
                    ChatXmppGiftSelectedFirst(this@ChatXmppActivity)
                )
            } else {
                // The fallback dialog is used when the gift list request has not returned or did
                // not answer with code 200 and data.
                chatGiftDialog(
                    userId,
                    userName,
                    userAvatar,
                    ChatXmppGiftSelectedSecond(this@ChatXmppActivity)
                )
            }
        }
        binding.tvCamera.onClick {
            if (identity != "02") {
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            //照相
            takePhoto {
                // Sends only the first captured photo, using its imageFilterPath.
                sendImage(it[0].imageFilterPath)
            }
        }
        binding.tvPic.onClick {
            if (identity != "02") {
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            // Asks for the read-media-images permission together with the user-selected visual
            // media permission, with an interceptor and a description.
            val permission =
                XXPermissions.with(mContext!!).permission(PermissionLists.getReadMediaImagesPermission())
                    .permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
            permission.request { grantedList, deniedList ->
                val allGranted = deniedList.isEmpty()
                Logger.e("部分图片权限--1-》" + allGranted)
                Logger.e("部分图片权限--2-》" + Gson().toJson(grantedList))
                Logger.e("部分图片权限--3-》" + Gson().toJson(deniedList))
                // If any requested permission is denied, the method logs whether it is set to
                // don't-ask-again and stops without opening anything.
                if (!allGranted) {
                    Logger.e("部分图片权限-4-》" + XXPermissions.isDoNotAskAgainPermissions(
                        this@ChatXmppActivity, deniedList)
                    )
                    return@request
                }
                // The picker opens only when the full images permission is granted. Otherwise a
                // confirm popup offers to open the system permission page for it.
                if (XXPermissions.isGrantedPermission(this@ChatXmppActivity,PermissionLists.getReadMediaImagesPermission())) {
                    LogUtils.d("权限通过")
                    PictureSelectUtils.getInstance(mContext).openPicture(
                        null,
                        1, SelectMimeType.ofImage(),
                        false, false, -1, -1,
                        false, false
                    )
                } else {
                    LogUtils.d("权限没有通过")
                    XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asConfirm(
                            "提示", "开启照片和视频权限……",
                            "取消", "确定",

                            {
                                XXPermissions.startPermissionActivity(this@ChatXmppActivity,PermissionLists.getReadMediaImagesPermission())
                            }, null, false
                        ).show()
                }

            }

        }
        binding.ivEmoji.onClick {
            if (identity != "02") {
                ToastUtils.showShort("暂时不是好友，请先添加好友")
                return@onClick
            }
            binding.groupBottom.gone()
            jumpToBottom()
            // Toggles the emoji panel, and always closes the extra panel and the keyboard.
            binding.emojiView.visibility = (if (binding.emojiView.visibility == View.VISIBLE) View.GONE else View.VISIBLE)
            hideKeyboard(binding.etMessage)
        }
        // ChatXmppInputListener receives emoji clicks along with the binding and this activity.
        binding.emojiView.setOnEmojiClickListener(ChatXmppInputListener(binding, this))

    }

    /**
     * Checks the block status first, then compresses the picture with Luban. Files below Luban's
     * 100 KB threshold, empty paths and ".gif" files are not compressed. ChatXmppCompressListener
     * receives the result together with the original path.
     */
    private fun sendImage(avatarPath: String) {
        scopeNetLife {
            val userBlackInfo = getUserBlackInfo(userId)
            if (userBlackInfo?.data?.blackNo == "01") {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            if (userBlackInfo?.data?.blackNo == "04" || userBlackInfo?.data?.blackNo == "03") {
                toast("您已拉黑$userName")
                return@scopeNetLife
            }
            Luban.with(this@ChatXmppActivity)
                .load(File(avatarPath))
                .ignoreBy(100)
                .filter { path ->
                    !(TextUtils.isEmpty(path) ||
                            path.lowercase(Locale.getDefault()).endsWith(".gif"))
                }
                .setCompressListener(ChatXmppCompressListener(avatarPath, this@ChatXmppActivity))
                .launch()
        }
    }

    /**
     * Checks the identity gate and rejects empty input with a toast. The field is cleared before
     * the text is sent as type "0".
     */
    fun sendText() {
        if (identity != "02") {
            ToastUtils.showShort("暂时不是好友，请先添加好友")
            return
        }
        val text = binding.etMessage.text().pk()
        if (text.isEmpty()) {
            toast("消息不能为空")
        } else {
            binding.etMessage.setText("")
            sendMessageXmpp("0", text, "", "", "")
        }
    }

    /**
     * Single send path for all message types. After the block check it builds the bean, sends it
     * as JSON over the XMPP connection, stores it in ChatDatabaseManager3, appends it to the list
     * and scrolls, in that order. The text argument is used only by type "0", imageUrl by types
     * "9", "6" and "7", and the gift fields only by "6".
     */
    private fun sendMessageXmpp(
        messageType: String,
        text: String,
        imageUrl: String,
        giftType: String,
        giftCount: String,
    ) {
        scopeNetLife {
            val userBlackInfo = getUserBlackInfo(userId)
            if (userBlackInfo?.data?.blackNo == "01") {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            if (userBlackInfo?.data?.blackNo == "04" || userBlackInfo?.data?.blackNo == "03") {
                toast("您已拉黑$userName")
                return@scopeNetLife
            }
            val chatMessage = ChatMessageBean()
            chatMessage.apply {
                // Uses the device's local time with the pattern year-month-day hour:minute:second.
                // The random UUID gives each sent message its own messageId.
                createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                messageId = UUID.randomUUID().toString()
                this.messageType = messageType
                fromUser = UserManager.get()?.userId.toString()
                fromUserName = UserManager.get()?.nickName
                fromUserAvatar = UserManager.get()?.avatar
                toUser = userId
                toUserName = userName
                toUserAvatar = userAvatar
            }
            // Each listed type gets a fixed placeholder or the typed text in message. Any other
            // type leaves message and imageUrl unset.
            when (messageType) {
                "0" -> {
                    chatMessage.message = text

                }
                "9" -> {
                    chatMessage.message = "[语音]"
                    chatMessage.imageUrl = imageUrl
                }
                "6" -> {
                    chatMessage.message = "[礼物]"
                    chatMessage.giftType = giftType
                    chatMessage.giftCount = giftCount
                    chatMessage.imageUrl = imageUrl
                }
                "7" -> {
                    chatMessage.message = "[图片]"
                    chatMessage.imageUrl = imageUrl
                }
            }
            Log.e("OKPRFL_","发送消息--------"+ Gson().toJson(chatMessage))

            // The recipient JID is the peer's userId at the XMPP domain.
            XmppConnectionUtils.getInstance()
                .sendMessageForConnection("$userId@${Hosts.xmppDomain}", Gson().toJson(chatMessage))

            // The message is stored and shown right after the send call returns, before the nested
            // call that follows.
            ChatDatabaseManager3.getInstance(mContext)
                .insertMessage(chatMessage)
            binding.recyclerView.bindingAdapter.addModels(listOf(chatMessage))
            jumpToBottom()

            // Starts a separate lifecycle scope that passes the built message to the two-argument
            // sendMessageXmpp.
            scopeNetLife { sendMessageXmpp(this@ChatXmppActivity, chatMessage) }

        }
    }


    private fun sendMessage(text: String) {
        scopeNetLife {
            val userBlackInfo = getUserBlackInfo(userId)
            if (userBlackInfo?.data?.blackNo == "01") {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            if (userBlackInfo?.data?.blackNo != "04" && userBlackInfo?.data?.blackNo != "03") {
                sendMessageXmpp("0", text, "", "", "")
            } else {
                toast("您已拉黑$userName")
            }
        }
    }

    /**
     * Runs as the recording helper's finish callback. After the block check it uploads the clip
     * with addBagImg. Only a code 200 response with non-null data sends a type "9" message, with
     * the returned string as imageUrl. Any other response sends nothing and shows no message.
     */
    private fun sendVoiceMessage(path: String) {
        scopeNetLife {
            val userBlackInfo = getUserBlackInfo(userId)
            if (userBlackInfo?.data?.blackNo == "01") {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            if (userBlackInfo?.data?.blackNo == "04" || userBlackInfo?.data?.blackNo == "03") {
                toast("您已拉黑$userName")
                return@scopeNetLife
            }
            val bagImg = addBagImg(path)
            if (bagImg?.code == 200) {
                bagImg.data?.let { it ->
                    sendMessageXmpp("9", "", it, "", "")
                }
            }

        }
    }


    /**
     * Sends an already available picture URL as type "7". It skips the identity gate, and
     * sendMessageXmpp still runs the block check.
     */
    fun sendPicMessage(text: String) {
        Log.e("OKPRFL_","111111111111111111111111")
        sendMessageXmpp("7", "", text, "", "")
    }

    /**
     * After the block check it asks the server to send the gift. Only a code 200 reply posts a
     * type "6" chat message, with the gift image as imageUrl, the gift name as giftType and the
     * count as text.
     */
    fun sendGiftMessage(gift: GiftData) {
        scopeNetLife {
            val userBlackInfo = getUserBlackInfo(userId)
            if (userBlackInfo?.data?.blackNo == "01") {
                toast("您已被该用户拉黑")
                return@scopeNetLife
            }
            if (userBlackInfo?.data?.blackNo == "04") {
                toast("您已拉黑对方")
                return@scopeNetLife
            }
            if (userBlackInfo?.data?.blackNo == "03") {
                toast("您已拉黑对方")
                return@scopeNetLife
            }
            val sendGifts =
                sendGifts(
                    userId,
                    gift.giftId,
                    gift.giftNumber
                )

            if (sendGifts.code == 200) {
                sendMessageXmpp(
                    "6",
                    "",
                    gift.giftImg,
                    gift.giftName,
                    gift.giftNumber.toString()
                )
            }
        }
    }

    // 初始化对话框并开始录音
    private fun initDialogAndStartRecord() {
        // Ignores a second start while a recording is running, so repeated DOWN events can't open
        // two dialogs.
        if (isRecording) {
            return
        }
        isRecording = true

        recordIndicator = RecordIndicatorDialog(this)

        // The dialog's volume handler is passed to the helper, which the helper can use to update
        // the dialog while recording.
        val handle = recordIndicator.VolumeDialogHandler()
        helper = ConversationMessageVoiceHelper(
            this,
            ConversationMessageVoiceHelper.OnFinishedRecordListener { path ->
                sendVoiceMessage(path)
            },
            handle
        )

        // The shared dismiss listener puts the button's label and color back however the dialog
        // closes.
        recordIndicator.setOnDismissListener(onDismiss)

        binding.chatVoiceInput.text = "松开结束"
        binding.chatVoiceInput.setBackgroundColor(resources.getColor(R.color.voice_pressed))
        // Recording starts into the Music directory chosen on ACTION_DOWN, before the dialog is
        // shown.
        helper.startRecording(tempRecordFilePath)

        // If the dialog reports a record change while recording, the clip is stopped and finished
        // here. This ends the recording even without an UP event.
        recordIndicator.setOnRecordChangeListener {
            if (isRecording) {
                helper.stopRecording()
                helper.finishRecord()
                isRecording = false
            }
        }
        // Skips showing the dialog while the activity is finishing.
        if (!isFinishing) {
            recordIndicator.show()
        }
    }

    /**
     * Built once and shared by every RecordIndicatorDialog. It resets the hold-to-talk button to
     * its normal color and its "按住说话" label.
     */
    private val onDismiss =
        DialogInterface.OnDismissListener {
            binding.chatVoiceInput.setBackgroundColor(resources.getColor(R.color.voice_normal))
            binding.chatVoiceInput.text = "按住说话"
        }

    /**
     * Waits 500 ms before scrolling so rows added just before the call are counted. The last index
     * is read when the task runs, not when it is scheduled.
     */
    fun jumpToBottom() {
        globalUITask(500) {
            binding.recyclerView.bindingAdapter.models?.size?.minus(1)
                ?.let { it1 ->
                    binding.recyclerView.scrollToPosition(
                        it1
                    )
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription started in initView, so the MAIN-mode handlers no longer
        // reach this destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Decodes in two passes: the first reads only the bounds, and the second decodes with a
     * power-of-two sample size aimed at 1024×1024. The result is written as a JPEG at quality 80
     * into a new temp file in the cache directory. It returns that path, or null when decoding
     * fails or any step throws. The caller owns the temp file and can remove it with
     * cleanTempFile.
     */
    fun compressImage(originalPath: String): String? {
        try {
            // 从文件路径获取图片
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(originalPath, options)

            // 获取缩放比例
            val scale = calculateInSampleSize(options, 1024, 1024)

            // 创建缩放后的图片
            options.apply {
                inSampleSize = scale
                inJustDecodeBounds = false
            }

            val originalBitmap = BitmapFactory.decodeFile(originalPath, options) ?: return null

            // 使用getCachePath方法获取缓存目录
            val cacheDir = getCachePath(mContext!!)
            val compressedFile = File.createTempFile("compressed_", ".jpg", cacheDir)

            FileOutputStream(compressedFile).use { out ->
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }

            // The bitmap is recycled only after the stream has been closed by use.
            originalBitmap.recycle()

            return compressedFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int,
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Doubles the factor while both halves divided by it stay at or above the target. For
        // example, with a width of 4000, a height of 3000 and a 1024 target, the halves are 2000
        // and 1500. A factor of 1 passes, 2 fails because 1500/2 is 750, so the result is 2. An
        // image at or under 1024 in both sides keeps 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while ((halfHeight / inSampleSize) >= reqHeight
                && (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    // 获取缓存目录
    fun getCachePath(context: Context): File {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Log.e("OKPRFL_","上传---11---"+(context.externalCacheDir ?: context.cacheDir).path)
            context.externalCacheDir ?: context.cacheDir
        } else {
            Log.e("OKPRFL_","上传---12---"+context.cacheDir.path)
            context.cacheDir
        }
    }

    /**
     * Deletes the file only if it exists. The delete result is ignored, and any exception is
     * printed rather than thrown.
     */
    fun cleanTempFile(tempPath: String) {
        try {
            val file = File(tempPath)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
