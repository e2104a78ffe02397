/*
 * Shows one class memory post passed in the launching intent, with its images and a paged comment
 * list, and lets the user comment, reply, report, delete comments, like, share and save images.
 * initView reads the post into model, fills the header views and wires the image and comment
 * adapters; getData then loads comment pages using model's memoryId. Paging state lives in
 * currentPage, which getData rolls back when a load fails, so the next load-more asks for the same
 * page again. Comment dialogs are built with DialogLayer, kept in dialogLayer, and filled in by
 * helper objects given the activity and binding. Images are saved either by downloading with
 * OkHttp and writing a JPEG, or by copying a file, and then asking the media scanner to index it.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentSerializable
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.BaseBeanDataForInt
import xyl.yoa.app.api.ClassPicItemData
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.api.getRemarksIdMemorys
import xyl.yoa.app.databinding.ActivityClassMemoryDetailsBinding
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showShareDialog
import xyl.yoa.app.ui.activity.mine.PicPreviewActivity
import xyl.yoa.app.ui.adapter.userFriendCommentMemorys
import xyl.yoa.app.ui.adapter.userFriendUpdatesImage
import xyl.yoa.app.utils.Tool
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ClassMemoryDetailsActivity : BaseActivity<ActivityClassMemoryDetailsBinding>() {
    /**
     * Holds the most recently built comment dialog; the reply path and the comment button both
     * overwrite it just before calling show.
     */
    var dialogLayer: DialogLayer? = null
    var model: ClassPicItemData? = null
    var statusBean: BaseBeanDataForInt? = null
    /**
     * One-based page index for getRemarksIdMemorys; pull-to-refresh resets it to 1 and load-more
     * increments it before fetching.
     */
    private var currentPage = 1
    /**
     * String form of the post's userId; if model or userId is null, toString yields the text
     * "null".
     */
    var userId = ""
    override fun getViewBinding(): ActivityClassMemoryDetailsBinding {
        return ActivityClassMemoryDetailsBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        // Everything below reads from this; getData dereferences model with !!, so the post must
        // arrive under the "IMAGE_DETAIL" extra.
        model = getIntentSerializable<ClassPicItemData>("IMAGE_DETAIL")
        Log.e("OKPRFL_", Gson().toJson(model))
        userId = model?.userId.toString()
        binding.apply {
            ivAvatar.load(model?.userImg)
            tvUserName.text = model?.userName
            tvTime.text = model?.setTime
            tvContent.text = model?.memoryContent
            tvLike.text = model?.likeNum.toString()
            if (!TextUtils.isEmpty(model?.memoryImg)) {
                // memoryImg is a comma-separated list of image URLs, so "a.jpg,b.jpg" gives two
                // grid items; it is only parsed when not empty.
                val imgList = model?.memoryImg?.split(",")
                val adapter = recPic.userFriendUpdatesImage(3)
                adapter.models = imgList
                adapter.onFastClick(R.id.iv_image) {
                    // Wraps every image URL, not only the tapped one, so the preview screen can
                    // page through all of them starting at modelPosition.
                    val imgList = ArrayList<TipOffPicData>()
                    for (img in adapter.models as ArrayList<String>) {
                        imgList.add(TipOffPicData(img))
                    }
                    val intent = Intent(this@ClassMemoryDetailsActivity, PicPreviewActivity::class.java)
                    intent.putExtra(Tool.PIC_LIST_DATA, imgList)
                    intent.putExtra(Tool.PIC_LIST_DATA_INDEX, modelPosition)
                    intent.putExtra(Tool.PIC_IS_EDIT, false)
                    startActivity(intent)
                }
            }
            //评论列表
            val commentAdapter =
                included.recyclerView.userFriendCommentMemorys(this@ClassMemoryDetailsActivity) {
                    // Called back from the comment adapter to refresh the comment list.
                    ClassMemoryDetailsRefreshAction(this)()
                }
            commentAdapter.onFastClick(R.id.tv_reply, R.id.tv_like, R.id.tv_tip_off, R.id.tv_delete) {
                // Shadows the activity's model field; inside this handler it is the tapped
                // comment.
                val model = getModel<FriendCommentData>()
                when (it) {
                    R.id.tv_reply -> {
                        dialogLayer = DialogLayer(this@ClassMemoryDetailsActivity)
                            .contentView(R.layout.pop_comment_edit)
                            .cancelableOnTouchOutside(true)
                            .gravity(Gravity.BOTTOM)
                            .backgroundDimDefault()
                            .addInputMethodCompat(true)
                            .onInitialize {
                                // Runs when the dialog's content view is created, and passes the
                                // tapped comment so the reply is aimed at it.
                                ClassMemoryDetailsCommentDialogInit(this@ClassMemoryDetailsActivity, model, this@apply)(this)
                            }
                        dialogLayer!!.show()
                    }

                    R.id.tv_tip_off -> {
                        jumpToTipOffActivity(
                            1,
                            model.remarkUserId
                        )
                    }

                    // Deletion only happens after the user confirms in this dialog.
                    R.id.tv_delete -> showClearConfirmDialog(
                        "确认删除该评论？"
                    ) {
                        // The adapter is passed so the deleted comment can be removed from the
                        // list.
                        ClassMemoryDetailsDeleteCommentAction(
                            this@ClassMemoryDetailsActivity,
                            model,
                            commentAdapter,
                            this@apply
                        )(it)
                    }
                }
            }
            //刷新
            included.refreshLayout.apply {
                // First load of page 1, triggered while the view is being set up.
                getData(this)
            }
            included.refreshLayout.onRefresh {
                currentPage = 1
                getData(this)
            }
            included.refreshLayout.onLoadMore {
                // The page is advanced before fetching; getData steps it back if the fetch fails.
                currentPage++
                getData(this)
            }
        }
    }

    /**
     * Fetches the current comment page inside the layout's network scope, appends it to the list
     * and updates the comment total shown in the header.
     */
    private fun getData(layout: PageRefreshLayout) {
        layout.scopeNetLife {
            val commentBean =
                getRemarksIdMemorys(currentPage, memoryId = model!!.memoryId)
            // Only code 200 counts as success; any other code on a later page undoes the increment
            // made by load-more.
            if (commentBean.code == 200) {
                layout.addData(commentBean.data)
                binding.tvCommentCount.text = "评论（${commentBean.total}条）"
            } else if (currentPage > 1) {
                currentPage--
            }
        }.finally {
            // finally receives the throwable when the scope failed; a non-200 reply without an
            // exception reaches here with null, so the page is not stepped back twice. Example:
            // load-more moves the page to 3, the request throws, and the page returns to 2.
            if (it != null && currentPage > 1) currentPage--
            layout.finishRefresh()
            // Both are called because the same method serves refresh and load-more, and either
            // indicator may be active.
            layout.finishLoadMore()
        }
    }

    override fun onClick() {
        binding.apply {
            ivTipOff.onClick {
                // A mutable int holder handed to the status check so it can record a result across
                // the suspend call.
                val isTip = Ref.IntRef()
                scopeNetLife {
                    checkMemoryStatusAndShowDialog(this@ClassMemoryDetailsActivity, isTip)
                }
            }
            tvComment.onClick {
                Log.e("OKPRFL_", "评论弹窗----0")
                dialogLayer = DialogLayer(this@ClassMemoryDetailsActivity)
                    .contentView(R.layout.pop_comment_edit)
                    .cancelableOnTouchOutside(true)
                    .gravity(Gravity.BOTTOM)
                    .backgroundDimDefault()
                    .addInputMethodCompat(true)
                    .onInitialize {
                        // Same dialog as the reply path, but set up with no target comment, so it
                        // posts a top-level comment.
                        CommentDialogInitializer(this@ClassMemoryDetailsActivity, this@apply)(this)
                    }
                dialogLayer!!.show()
            }
            ivShare.onClick {
                showShareDialog { IgnoreStringCallback(it) }
            }
            // Hands the like view and binding to TvLikeClick, which sets up its click behaviour.
            TvLikeClick(this@apply, this@ClassMemoryDetailsActivity)(tvLike)
        }
    }


    // 下载并保存图片
    fun downloadAndSaveImage(imageUrl: String, context: Context) {
        // execute below is a blocking call, so on Android this method has to run off the main
        // thread.
        val client = OkHttpClient()
        val request = Request.Builder().url(imageUrl).build()

        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Failed to download image")
                val inputStream: InputStream = response.body!!.byteStream()
                val bitmap = BitmapFactory.decodeStream(inputStream)!!
                saveImageToGallery(bitmap, context)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun saveImageToGallery(bitmap: Bitmap, context: Context) {
        // Saves into a saved_images folder under the public Pictures directory; mkdirs does
        // nothing if the folder already exists.
        val appDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/saved_images")
        appDir.mkdirs()

        // Names use the current time in milliseconds, for example image-<millis>.jpg, so a name
        // clashes only if two saves happen in the same millisecond.
        val fileName = "image-" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)
        if (file.exists()) file.delete()

        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.flush()
            }
            // Asks the media scanner to index the new file so it shows up in the gallery; the
            // callback only logs the path and uri.
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null) { path, uri ->
                Log.i("ExternalStorage", "Scanned $path:")
                Log.i("ExternalStorage", "-> uri=$uri")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //保存图片到相册
    fun saveImageToStorage(imageFile: File) {
        // 创建图片目录
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyAppImages")

        // 确保目录存在
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // 为保存的图片命名（使用当前时间戳作为文件名）
        val fileName = "image_" + System.currentTimeMillis() + ".jpg"
        // Same millisecond naming as saveImageToGallery, but with an underscore and saved into
        // MyAppImages.
        val saveFile = File(folder, fileName)

        try {
            // 从原始文件中读取数据并写入到新文件中
            FileInputStream(imageFile).use { inputStream ->
                FileOutputStream(saveFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // Copies in 1024-byte chunks until read returns -1 at end of file; each write
                    // uses only the length actually read.
                    while ((inputStream.read(buffer).also { length = it }) > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                }
            }

            // 保存成功的提示
            Log.e("OKPRFL_", "保存成功")
            // The success toast is shown only after both streams have been closed without error.
            toast("保存成功")
            // 刷新系统相册
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)))
        } catch (e: IOException) {
            // 处理保存失败的情况
            e.printStackTrace()
            // Any IOException while reading the source or writing the copy ends up here, and the
            // user sees a failure toast.
            toast("保存失败")
        }
    }
}
