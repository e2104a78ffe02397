/*
 * Runs a group chat screen for one class: it loads the stored history for the classId taken from
 * the intent, shows it in a reverse-laid-out list, and sends text, image and voice messages as
 * JSON over XMPP to that group. Each outgoing send path first asks getMsgForbidden for the user's
 * state and continues only when data is non-null with state 0. Every message then goes through
 * sendMessageXmpp, which appends it locally and also reports it through sendJg. Incoming group
 * messages arrive as event-bus posts tagged new_chat_message_group, so the activity registers in
 * initView and unregisters in onDestroy. Voice input is a press-and-hold recorder driven by a
 * touch listener, with isRecording shared between the touch handlers and the recording dialog's
 * callback.
 */
package xyl.yoa.app.xmpp.group

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager.STREAM_MUSIC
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
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.globalUITask
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.onClick as onViewClick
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
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.orhanobut.logger.Logger
import com.umeng.socialize.utils.DeviceConfigInternal
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import top.zibin.luban.Luban
import xyl.yoa.app.R
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.getClassMessageRecord
import xyl.yoa.app.api.getMsgForbidden
import xyl.yoa.app.api.sendJg
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.databinding.ActivityChatClassBinding
import xyl.yoa.app.ext.delRecordsByMessageIdDialog
import xyl.yoa.app.ext.delforbiddenDialog
import xyl.yoa.app.ext.getAudio
import xyl.yoa.app.ui.adapter.chatMessageXMPP
import xyl.yoa.app.utils.AndroidBug5497Workaround
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.utils.audio.AudioMediaManager
import xyl.yoa.app.utils.audio.ConversationMessageVoiceHelper
import xyl.yoa.app.utils.audio.RecordIndicatorDialog
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.xmpp.bean.ChatMessageBean
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils
import xyl.yoa.app.zjpbase.utils.CommonUtil
import xyl.yoa.app.zjpbase.utils.LogUtils
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ChatXmppGroupActivity : BaseActivity<ActivityChatClassBinding>(), IBridgePictureBehavior {

    /**
     * True while the image/camera/gift panel is open; ivAdd flips it and input focus resets it to
     * false, so the next ivAdd tap always opens the panel again.
     */
    var bottomShow: Boolean = false
    /**
     * Assigned only in initDialogAndStartRecord; the touch handlers call it only while isRecording
     * is true, which is set in that same method, so they never reach it before assignment.
     */
    lateinit var helper: ConversationMessageVoiceHelper // 录音工具类
    /**
     * Guards against starting a second recording while one runs, and tells the up/cancel handlers
     * whether there is a recording to stop.
     */
    private var isRecording = false
    /**
     * Recreated on every press; the up/cancel handlers read isShowing on it, which relies on
     * ACTION_DOWN having created it first.
     */
    private lateinit var recordIndicator: RecordIndicatorDialog
    /**
     * Holds only the music directory path with a trailing separator; it is rebuilt on each
     * ACTION_DOWN and passed to helper.startRecording.
     */
    private var tempRecordFilePath: String? = null
    var voiceShow = false // 是否显示语音
    var classId = ""
    private var ClassName = ""
    /**
     * Evaluated once when the activity is created; if no user is stored, the safe call yields null
     * and toString() turns it into the text "null".
     */
    var myUserId = UserManager.get()?.userId.toString()
    /**
     * A shared singleton, so the file and completion listener set by playVoice replace whatever an
     * earlier tap set.
     */
    var audioManger: AudioMediaManager =
        AudioMediaManager.getInstance() //播放和停止语音
    private val currentPage: Int = 1 // 当前页码



    override fun getViewBinding(): ActivityChatClassBinding {
        return ActivityChatClassBinding.inflate(layoutInflater)
    }

    /**
     * Reads classId and ClassName from the intent before anything else uses them, then publishes
     * classId on the event bus under its own tag and finally loads the history.
     */
    override fun initView() {
        // Registration lets getNewMessage receive posts; onDestroy undoes it.
        EventBus.getDefault().register(this)
        AndroidBug5497Workaround.assistActivity(this)
        classId = getIntentString("classId")
        ClassName = getIntentString("ClassName")
        EventBus.getDefault().post(classId, "ChatXmppGroupActivityclassId")
        binding.title.setTitle(ClassName)
        // 设置 RecyclerView 布局为逆向显示
        val layoutManager = LinearLayoutManager(DeviceConfigInternal.context)
        layoutManager.reverseLayout = true // 从最新消息开始显示
        layoutManager.stackFromEnd = true // 从底部开始布局
        // With reverseLayout, adapter position 0 is drawn at the bottom and the last position at
        // the top, which is why the scroll calls below target size - 1.
        binding.recyclerView.layoutManager = layoutManager
        // 设置RecyclerView适配器
        // 初始化 Adapter
        binding.recyclerView.chatMessageXMPP("", this, 1).apply {
            // 点击事件
            onFastClick(R.id.iv_avatar, R.id.iv_pic, R.id.iv_play_voice) { viewId ->
                // 获取当前点击的 Model
                val model = getModel<ChatMessageBean>()
                // Only the three view ids registered with onFastClick reach this when, so no else
                // branch is needed.
                when (viewId) {
                    // 语音
                    R.id.iv_play_voice -> {
                        // The animated icon is started here and playVoice's completion listener
                        // later swaps it back to the static icon.
                        val voice = findView<ImageView>(R.id.iv_voice)
                        val drawable1 =
                            context.resources.getDrawable(R.drawable.chat_voice_from_icon_anim) as AnimationDrawable
                        voice.setImageDrawable(drawable1)
                        drawable1.start()
                        playVoice(model.imageUrl, voice) // 使用 model 的数据
                    }

                    R.id.iv_pic -> {
                        // Previews a single-image list, starting at index 0.
                        preview(0, listOf(model.imageUrl)) // 使用 model 的数据
                    }

                    R.id.iv_avatar -> {
                        // 点击头像
                        KeyboardUtils.hideSoftInput(this@ChatXmppGroupActivity)
                        scopeNetLife {
                            // The coroutine scope is handed to FriendInfoShower together with the
                            // tapped model.
                            FriendInfoShower(this@ChatXmppGroupActivity, model).invoke(this)// 使用 model 的数据
                        }
                    }
                }
            }
            // Long press on a text, image or voice bubble passes the model and the coroutine scope
            // to ForbiddenDeleteCheck.
            onLongClick(R.id.tv_message, R.id.iv_pic, R.id.iv_play_voice) {

                // 获取当前长按的 Model
                val model = getModel<ChatMessageBean>()
                // 长按消息事件
                Log.e("OKPRFL_", "消息长按事件")
                scopeNetLife {
                    ForbiddenDeleteCheck(this@ChatXmppGroupActivity, model).check(this)
                }
            }
        }

        getChatList()

    }

    /**
     * The option dialog reports its choice as a string: "0" opens a second confirmation dialog
     * before DelForbiddenConfirm runs, "1" goes straight to DelForbiddenCheckState; any other
     * value does nothing.
     */
    fun del_forbidden(model: ChatMessageBean) {
        delforbiddenDialog {
            if (it == "0") {
                delRecordsByMessageIdDialog {
                    DelForbiddenConfirm(this, model)(it)
                }

            } else if (it == "1") {
                scopeNetLife {
                    DelForbiddenCheckState(this@ChatXmppGroupActivity, model).invoke(this)
                }
            }
        }


    }

    fun setMsgForbidden1(model: ChatMessageBean) {
        // scopeDialog runs the call in a coroutine that shows a loading dialog while it is active.
        scopeDialog {
            sendMsgForbidden(this, model)// 使用 model 的数据
        }
    }

    /**
     * Only a response code of 200 updates the list; other codes leave the current models
     * untouched.
     */
    private fun getChatList() {
        scopeNetLife {
            val bean = getClassMessageRecord(classId)// 获取新数据
            if (bean.code == 200) {
                val dataList = ArrayList<ChatMessageBean>()

                val data = bean.data!!
                // Each element of data is a JSON string parsed into ChatMessageBean; the parsed
                // list is then reversed before binding, so the first entry the server returns
                // lands at the last adapter position.
                for (i in 1..data.size) {
                    val message = Gson().fromJson(data[i - 1], ChatMessageBean::class.java)
                    dataList.add(message)
                }
                // 添加消息到适配器
                binding.recyclerView.bindingAdapter.models = dataList.reversed()

                // 滚动到最后一条消息
                binding.recyclerView.bindingAdapter.models?.let {
                    // Scrolling to size - 1 brings the last adapter position into view; on an
                    // empty list this is -1.
                    binding.recyclerView.scrollToPosition(it.size - 1)
                }
            }
        }
    }


    /**
     * Fills in missing dimensions for each selected item, logs every path variant, then sends only
     * the first item of the list.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // The picker can return 0 for width or height; the size is then read from the file
            // itself, by image or video type.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(
                        mContext, media.path
                    )
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(
                        mContext, media.path
                    )
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            Logger.i(
                TAG + "\n" + "---文件名: " + media.fileName + "\n" + "---是否压缩:" + media.isCompressed + "\n" + "---压缩:" + media.compressPath + "\n" + "---初始路径:" + media.path + "\n" + "---绝对路径:" + media.realPath + "\n" + "---是否裁剪:" + media.isCut + "\n" + "---裁剪路径:" + media.cutPath + "\n" + "---是否开启原图:" + media.isOriginal + "\n" + "---原图路径:" + media.originalPath + "\n" + "---沙盒路径:" + media.sandboxPath + "\n" + "---水印路径:" + media.watermarkPath + "\n" + "---视频缩略图:" + media.videoThumbnailPath + "\n" + "---原始宽高: " + media.getWidth() + "x" + media.getHeight() + "\n" + "---裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight() + "\n" + "---文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(
                    media.size
                ) + "\n" + "---文件时长: " + media.duration
            )
        }
        // Sending is posted to the UI thread because sendImage starts a lifecycle-bound coroutine
        // from the activity.
        runOnUiThread {
            if (!CommonUtil.isListEmpty(result)) {
                // A blank compressPath means the picker did not compress, so the real path is sent
                // instead; for example compressPath "" and realPath "/x/a.jpg" sends "/x/a.jpg".
                if (StringUtils.isTrimEmpty(result[0]!!.compressPath)) {
                    sendImage(result[0]!!.realPath) //普通图片
                } else {
                    val compressPath = result[0]!!.compressPath
                    sendImage(compressPath) //普通图片
                }

            }
        }

    }

    /**
     * Picker results delivered through the IBridgePictureBehavior fragment route end here;
     * onActivityResult covers the activity-result route, and both feed analyticalSelectResults.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) return
        if (result.mResultCode == RESULT_OK) {
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(result.mResultData)
            Logger.e("----返回图片信息----2")
            analyticalSelectResults(selectList)
        } else if (result.mResultCode == RESULT_CANCELED) {
            Log.i(TAG, "onSelectFinish PictureSelector Cancel")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request codes CHOOSE_REQUEST and REQUEST_CAMERA are parsed as
        // picture-selector results; other request codes fall through untouched.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            Logger.e("----返回图片信息----1")
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
            analyticalSelectResults(selectList)
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel")
        }
    }

    private fun loadMessages1() {
        binding.recyclerView.bindingAdapter.models = ChatGroupRepository.getInstance(mContext).getMessagesByClassId(classId, 500, 0).reversed()
        //定位到聊天顶部
        binding.recyclerView.bindingAdapter.models?.let {
            binding.recyclerView.scrollToPosition(it.size - 1)
        }
    }

    /**
     * Runs on the main thread because it changes the adapter directly.
     */
    @Subscriber(tag = "new_chat_message_group", mode = ThreadMode.MAIN)
    fun getNewMessage(messageBean: ChatMessageBean?) {
        // sendMessageXmpp already appends the user's own messages locally, so messages whose
        // fromUser matches the current user id are skipped to avoid adding them a second time.
        if (messageBean?.fromUser != UserManager.get()?.userId.toString()) {
            binding.recyclerView.bindingAdapter.addModels(arrayListOf(messageBean))
            jumpToBottom()
        }

    }

    /**
     * Defers the scroll through globalUITask(500) so that models appended just before have been
     * laid out; the list is read again when the task runs.
     */
    fun jumpToBottom() {
        globalUITask(500) {
            binding.recyclerView.bindingAdapter.models?.let {
                binding.recyclerView.scrollToPosition(it.size - 1)
            }
        }
    }

    private fun readMessage() {
        scopeNetLife {
            ReadMessageTask().read(this)
        }
    }

    /**
     * Remote voice files are cached in the app's music directory under the last path segment of
     * the URL and downloaded only when that file is missing; any path not starting with "http" is
     * played directly as a local file.
     */
    private fun playVoice(urlPath: String, voice: ImageView) {
        if (urlPath.startsWith("http")) {
            //判断本地有没有这个音频
            var fileName = getFileName(urlPath)
            // getExternalFilesDir can return null, which toString() would turn into the text
            // "null" inside the path.
            val DirPath = getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString() + File.separator
            val voiceFile = File(DirPath + fileName)
            if (voiceFile.exists()) {
                audioManger.setAudioFile(voiceFile)
                audioManger.playAudio(STREAM_MUSIC, 0)
                // The listener is set after playAudio starts, and resets the bubble icon started
                // in the click handler when playback ends.
                audioManger.setOnCompletionListener {
                    voice.setImageResource(R.mipmap.ic_chat_voice_icon)
                }
            } else {
                scopeNetLife {
                    //下载音频
                    VoiceDownloader(fileName, DirPath, urlPath, this@ChatXmppGroupActivity, voice).download(this)

                }
            }
        } else {
            audioManger.setAudioFile(File(urlPath))
            audioManger.playAudio(STREAM_MUSIC, 0)
            audioManger.setOnCompletionListener {
                voice.setImageResource(R.mipmap.ic_chat_voice_icon)
            }
        }
    }

    fun getFileName(url: String): String {
        // Takes everything after the last slash, e.g. "a/b/voice.amr" gives "voice.amr"; with no
        // slash lastIndexOf returns -1, so the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * Wires up every input control once: send on IME action or Enter, panel toggles,
     * press-and-hold voice recording, camera, gallery picker and emoji.
     */
    override fun onClick() {
        // 发送文字
        binding.etMessage.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // event is null for IME actions, hence the safe call on keyCode.
                sendText()
            }
            // Returning false leaves the key event unconsumed, so the default editor handling
            // still runs.
            return@setOnEditorActionListener false
        }
        //点击输入框的情况下，关闭底部的图片功能
        binding.etMessage.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Closing both panels and clearing bottomShow keeps the ivAdd toggle in step with
                // what is shown.
                binding.groupBottom.gone()
                binding.emojiView.gone()
                binding.groupBottom.visibility = View.GONE
                bottomShow = false
                jumpToBottom()
            }
        }
        binding.etMessage.onViewClick { BottomScrollClick(binding, this@ChatXmppGroupActivity)(it) }

        //点击切换显示
        binding.ivVoice.onViewClick {
            jumpToBottom()
            // getAudio wraps the toggle, and VoiceToggleClick runs only inside its callback.
            getAudio {
                VoiceToggleClick(this@ChatXmppGroupActivity, binding)()
            }
        }
        //语音按钮
        var touchRect: Rect? = null

        // touchRect is captured in the parent's coordinates at press time; event.x and event.y are
        // relative to the view, so adding v.left and v.top maps the finger into the same
        // coordinates for the contains check.
        binding.chatVoiceInput.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 在按下时初始化状态
                    touchRect = Rect(v.left, v.top, v.right, v.bottom)
                    // Set before recording starts because initDialogAndStartRecord passes this
                    // directory to the helper.
                    tempRecordFilePath = getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString() + File.separator
                    initDialogAndStartRecord() // 开始录音
                }

                MotionEvent.ACTION_MOVE -> {
                    // touchRect is always set by the preceding ACTION_DOWN of the same gesture.
                    if (!touchRect!!.contains(v.left + event.x.toInt(), v.top + event.y.toInt())) {
                        recordIndicator.cancelRecord() // 手指移出区域，准备取消录音
                    } else {
                        recordIndicator.recording() // 手指在区域内，继续录音
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Stays false unless finishRecord reports failure, which decides between
                    // showing the too-short hint and just dismissing the dialog.
                    var recordFail = false
                    // 手指抬起时停止录音
                    if (!touchRect!!.contains(v.left + event.x.toInt(), v.top + event.y.toInt())) {
                        // 手指已经移出区域，取消录音
                        if (isRecording) {
                            // Releasing outside the button stops and discards the recording, so no
                            // voice message is sent.
                            helper.stopRecording()
                            helper.cancelRecord(false)
                            isRecording = false
                        }
                        // Dismissing a dialog while the activity is finishing is skipped.
                        if (!isFinishing && recordIndicator.isShowing) {
                            recordIndicator?.dismiss()
                        }
                    } else {
                        // 录音成功
                        if (isRecording) {
                            helper.stopRecording()
                            // finishRecord returning false marks the recording as failed;
                            // otherwise the helper's completion callback sends the file via
                            // sendVoiceMessage.
                            recordFail = !helper.finishRecord()
                            isRecording = false
                        }
                        // On failure the dialog stays open to show the too-short state instead of
                        // being dismissed.
                        if (recordFail && !isDestroyed) {
                            recordIndicator.timeTooShort()
                        } else {
                            if (!isFinishing) {
                                if (recordIndicator.isShowing) {
                                    recordIndicator?.dismiss()
                                }
                            }
                        }

                    }
                }

                // An interrupted gesture is handled like releasing outside the button: stop,
                // discard, dismiss.
                MotionEvent.ACTION_CANCEL -> {
                    // 触摸事件被中断时，确保取消录音
                    if (isRecording) {
                        helper.stopRecording()
                        helper.cancelRecord(false)
                        isRecording = false
                    }
                    if (!isFinishing && recordIndicator.isShowing) {
                        recordIndicator?.dismiss()
                    }
                }
            }
            false
        }
        //点击添加图片 点击事件
        binding.ivAdd.onViewClick {
            // Each tap flips bottomShow; opening the panel also hides the keyboard, and the emoji
            // view is always closed.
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
        // 图片赠送
        binding.tvGift.onViewClick { EmptyViewClick(it) }
        // 添加照片
        binding.tvCamera.onViewClick {
            // Only the first photo returned is sent, and its imageFilterPath must be non-null.
            takePhoto { photoList ->
                kotlin.run {
                    val imageItem = photoList[0]
                    sendImage(imageItem.imageFilterPath!!)
                }
            }
        }
        // 从照片中选择 照片视频权限
        binding.tvPic.onViewClick {
            // Requests both full image access and user-selected access; if anything is denied the
            // flow only logs and returns.
            XXPermissions.with(mContext!!)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
                .interceptor(PermissionInterceptor())
                .description(PermissionDescription())
                .request { grantedList, deniedList ->
                    val allGranted = deniedList.isEmpty()
                    Logger.e("部分图片权限--1-》${allGranted}")
                    Logger.e("部分图片权限--2-》${Gson().toJson(grantedList)}")
                    Logger.e("部分图片权限--3-》${Gson().toJson(deniedList)}")
                    if (!allGranted) {
                        Logger.e("部分图片权限-4-》${XXPermissions.isDoNotAskAgainPermissions(this@ChatXmppGroupActivity, deniedList)}")
                        return@request
                    }
                    // Even with the request granted, the picker opens only when full image access
                    // is held; otherwise a confirm dialog offers to open the permission settings.
                    if (XXPermissions.isGrantedPermission(
                            this@ChatXmppGroupActivity,
                            PermissionLists.getReadMediaImagesPermission()
                        )
                    ) {
                        LogUtils.d("权限通过")
                        // Opens the picker for images only with a maximum of one item; the result
                        // comes back through onSelectFinish or onActivityResult.
                        PictureSelectUtils.getInstance(this@ChatXmppGroupActivity.mContext)
                            .openPicture(null, 1, SelectMimeType.ofImage(), false, false, -1, -1, false, false)
                    } else {
                        LogUtils.d("权限没有通过")
                        XPopup.Builder(this@ChatXmppGroupActivity.mContext).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asConfirm("提示", "开启照片和视频权限……",
                                "取消", "确定",
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        XXPermissions.startPermissionActivity(this@ChatXmppGroupActivity, PermissionLists.getReadMediaImagesPermission())
                                    }
                                },
                                null, false).show()
                    }
                }
        }
        // 点击表情
        binding.ivEmoji.onViewClick {
            EmojiToggleClick(binding, this@ChatXmppGroupActivity)(it)
        }
        // 选择表情后
        binding.emojiView.setOnEmojiClickListener(EmojiSelectListener(binding, this@ChatXmppGroupActivity))

    }

    /**
     * The forbidden check runs first; only then is the file compressed, and CompressCallback
     * receives both the original path and this activity.
     */
    private fun sendImage(avatarPath: String) {
        scopeNetLife {
            val bean = getMsgForbidden(myUserId, classId)
            val msgForbiddenData = bean.data
            if (msgForbiddenData != null && msgForbiddenData.state == 0) {
                // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter keeps empty
                // paths and .gif files out of compression.
                Luban.with(this@ChatXmppGroupActivity).load(File(avatarPath)).ignoreBy(100)
                    .filter { path ->
                        !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault()).endsWith(".gif")

                    }
                    .setCompressListener(CompressCallback(avatarPath, this@ChatXmppGroupActivity)).launch()
            } else {
                // Null data is treated the same as a non-zero state, so the user is told they are
                // muted.
                toast("您已被禁言")
            }
        }
    }


    /**
     * Text is read only after the forbidden check passes; empty text stops with a toast before
     * anything is sent.
     */
    fun sendText() {
        scopeNetLife {
            val bean = getMsgForbidden(myUserId, classId)
            val msgForbiddenData = bean.data
            if (msgForbiddenData != null && msgForbiddenData.state == 0) {
                val message = binding.etMessage.text().pk()
                if (message.isEmpty()) {
                    toast("消息不能为空")
                    return@scopeNetLife
                }
                // The input is cleared before sending, so the text is gone even though it has
                // already been captured in message.
                binding.etMessage.setText("")
                sendMessageXmpp("0", message, "", "", "")
            } else {
                toast("您已被禁言")
            }
        }

    }

    /**
     * Builds one ChatMessageBean for every message type, sends its JSON to the group over XMPP,
     * appends it to the list and then reports it through sendJg; the to-user fields are left empty
     * because the target is the whole class.
     */
    private fun sendMessageXmpp(messageType: String, text: String, imageUrl: String, giftType: String, giftCount: String) {
        // 0 文字  7 图片  9 语音  6 礼物
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val chatMessageBean = ChatMessageBean()
        // Timestamp has second precision in the device's local time zone; the random UUID gives
        // each message its own id.
        chatMessageBean.createTime = sdf.format(Date())
        chatMessageBean.messageId = UUID.randomUUID().toString()
        chatMessageBean.messageType = messageType
        chatMessageBean.fromUser = UserManager.get()?.userId.toString()
        chatMessageBean.fromUserName = UserManager.get()?.nickName
        chatMessageBean.fromUserAvatar = UserManager.get()?.avatar
        chatMessageBean.toUser = ""
        chatMessageBean.toUserName = ""
        chatMessageBean.toUserAvatar = ""
        // Only the type strings "0", "7", "9" and "6" set message; any other type leaves it unset,
        // and the later message!! would then throw.
        when (messageType) {
            "0" -> {
                chatMessageBean.message = text
            }

            "7" -> {
                chatMessageBean.message = "[图片]"
                chatMessageBean.imageUrl = imageUrl
            }

            "9" -> {
                chatMessageBean.message = "[语音]"
                chatMessageBean.imageUrl = imageUrl
            }

            "6" -> {
                chatMessageBean.message = "[礼物]"
                chatMessageBean.giftType = giftType
                chatMessageBean.giftCount = giftCount
                chatMessageBean.imageUrl = imageUrl
            }
        }
        chatMessageBean.classId = classId
        Log.e("OKPRFL_", "发送消息--------" + Gson().toJson(chatMessageBean))
        // The message goes out over XMPP first; the local append and the sendJg call follow
        // without waiting for any reply.
        XmppConnectionUtils.getInstance().sendGroupMessage(classId, Gson().toJson(chatMessageBean))
        binding.recyclerView.bindingAdapter.addModels(arrayListOf(chatMessageBean))
        jumpToBottom()
        scopeNetLife {
            // Runs in its own coroutine; a non-200 code only skips the log line.
            val bean = sendJg(true, classId, chatMessageBean.message!!, Gson().toJson(chatMessageBean))
            if (bean.code == 200) {
                Log.e("OKPRFL", "聊天发消息----" + chatMessageBean.message)
            }
        }
    }

    private fun sendMessage(text: String) {
        scopeNetLife {
            sendMessageXmpp("0", text, "", "", "")
        }
    }

    /**
     * Uploads the recorded file with addBagImg and sends the returned data as the voice URL with
     * type "9"; a null result, a non-200 code or null data sends nothing.
     */
    private fun sendVoiceMessage(path: String) {
        scopeNetLife {
            val bean = getMsgForbidden(myUserId, classId)
            val msgForbiddenData = bean.data
            if (msgForbiddenData != null && msgForbiddenData.state == 0) {
                val addBagImgBean = addBagImg(path)
                if (addBagImgBean != null) {
                    if (addBagImgBean.code == 200) {
                        addBagImgBean.data?.let { sendMessageXmpp("9", "", it, "", "") }
                    }
                }
            } else {
                toast("您已被禁言")
            }

        }
    }

    fun sendPicMessage(text: String) {
        Log.e("OKPRFL_", "111111111111111111111111")
        sendMessageXmpp("7", "", text, "", "")
    }

    private fun sendGiftMessage(gift: GiftData) {
    }

    /**
     * Creates a fresh dialog and helper for each press; the helper's completion callback is what
     * sends the voice message, so a recording that is cancelled never reaches sendVoiceMessage.
     */
    private fun initDialogAndStartRecord() {
        if (isRecording) {
            return
        }
        // Set before any recording work so that a second ACTION_DOWN returns early.
        isRecording = true
        // 初始化录音指示对话框
        recordIndicator = RecordIndicatorDialog(this)
        // 初始化录音工具类
        helper = ConversationMessageVoiceHelper(this, { path ->
            // 录音完成后的处理逻辑
            sendVoiceMessage(path!!)
        }, recordIndicator.VolumeDialogHandler())
        // 显示对话框并开始录音
        recordIndicator.setOnDismissListener(onDismiss)
        // The button shows the pressed label and colour until onDismiss restores them.
        binding.chatVoiceInput.text = "松开结束"
        binding.chatVoiceInput.setBackgroundColor(resources.getColor(R.color.voice_pressed))
        helper.startRecording(tempRecordFilePath)
        // When the dialog signals a record change during a recording, the recording is stopped and
        // finished the same way as a normal release, and the result of finishRecord is not checked
        // here.
        recordIndicator.setOnRecordChangeListener {
            if (isRecording) {
                helper.stopRecording()
                helper.finishRecord()
                isRecording = false
            }
        }
        // The dialog is not shown while the activity is finishing, though recording has already
        // started.
        if (!isFinishing) {
            recordIndicator.show()
        }

    }

    /**
     * Runs on every dismissal of the record dialog, whether the recording was sent or cancelled.
     */
    private val onDismiss = DialogInterface.OnDismissListener {
        binding.chatVoiceInput.setBackgroundColor(resources.getColor(R.color.voice_normal))
        binding.chatVoiceInput.text = "按住说话"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Decodes twice: first bounds only to pick a power-of-two sample size aiming at 1024 by 1024,
     * then the scaled bitmap, which is written as JPEG at quality 80 to a temp file in the cache
     * directory; an undecodable file or any exception returns null.
     */
    fun compressImage(originalPath: String): String? {
        try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, this fills outWidth and outHeight without allocating
            // pixels.
            BitmapFactory.decodeFile(originalPath, options)
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
            options.inJustDecodeBounds = false
            // A null bitmap means the file could not be decoded, and the method returns null.
            val bitmap = BitmapFactory.decodeFile(originalPath, options) ?: return null
            val tempFile = File.createTempFile("compressed_", ".jpg", getCachePath(mContext!!))
            FileOutputStream(tempFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }
            // The bitmap is recycled only after it has been written to the file.
            bitmap.recycle()
            return tempFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Doubles the sample size while both halved dimensions still reach the target. Example:
     * 4000x3000 with 1024x1024 gives halves 2000 and 1500; at 1 both are at least 1024, so it
     * becomes 2; at 2, 1000 is below 1024, so it stops and returns 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Images already within both limits keep 1; for 1500x800, width exceeds 1024, but half the
        // height, 400, is below 1024, so the result is still 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        // Always a power of two, never below 1.
        return inSampleSize
    }

    fun getCachePath(context: Context): File {
        // Uses the external cache when storage is mounted and externalCacheDir is non-null;
        // otherwise it falls back to the internal cache directory.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Log.e("OKPRFL_", "上传---11---" + (context.externalCacheDir ?: context.cacheDir).path)
            context.externalCacheDir ?: context.cacheDir
        } else {
            Log.e("OKPRFL_", "上传---12---" + context.cacheDir.path)
            context.cacheDir
        }
    }

    /**
     * 删除临时文件
     */
    fun cleanTempFile(tempPath: String) {
        // A missing file is ignored, the boolean result of delete is not checked, and any
        // exception is printed and swallowed, so callers never see a failure.
        try {
            val tempFile = File(tempPath)
            if (tempFile.exists()) {
                tempFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
