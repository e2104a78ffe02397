/*
 * Lets the user view their profile and replace the avatar from either the camera or the image
 * picker. initView fills the labels from getUserInfo, and onClick opens a chooser. The camera path
 * resolves a file path, shrinks the image with compressImage and calculateInSampleSize, then calls
 * uploadAvatar. The album path asks for media-read permission and opens the picker; its result
 * comes back through onSelectFinish or onActivityResult, and both pass it to
 * analyticalSelectResults, which uploads the first item. uploadAvatar first stores the image on
 * the server, then saves the returned server path to the profile.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.lalifa.base.BaseActivity
import com.lalifa.extension.gone
import com.lalifa.extension.loadFile
import com.lalifa.extension.loadNo
import com.lalifa.extension.onClick
import com.lalifa.extension.takePhoto
import com.lalifa.utils.RealPathFromUriUtils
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
import xyl.yoa.app.R
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.editUserInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.ActivityEditInfoBinding
import xyl.yoa.app.ext.showSelectPictureDialog
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils
import xyl.yoa.app.zjpbase.utils.CommonUtil
import xyl.yoa.app.zjpbase.utils.LogUtils
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor
import java.io.File
import java.io.FileOutputStream

/**
 *
 * @描述: 编辑资料页面
 */
class EditInfoActivity : BaseActivity<ActivityEditInfoBinding>(), IBridgePictureBehavior {

    override fun getViewBinding(): ActivityEditInfoBinding =
        ActivityEditInfoBinding.inflate(layoutInflater)

    /**
     * The profile request runs in a coroutine scope tied to the activity, so the labels below are
     * set only after getUserInfo returns.
     */
    override fun initView() {
        scopeNetLife {
            getUserInfo().let {
                binding.tvName1.text = it.data?.nickName
                binding.tvName.text = it.data?.nickName
                // The two name views are exclusive. When userId equals 187, the ID label reads 1
                // and tvName1 is hidden. For any other id, including a null one, the id itself is
                // printed and tvName is hidden.
                if (it.data?.userId == 187) {
                    binding.tvId.text = "ID：1"

                    binding.tvName1.gone()
                } else {
                    binding.tvId.text = "ID：${it.data?.userId}"
                    binding.tvName.gone()
                }
                // Only the exact string "0" shows 男. Any other value, including null when data is
                // missing, shows 女.
                if (it.data?.sex == "0") {
                    binding.tvSex.text = "男"
                } else {
                    binding.tvSex.text = "女"
                }
                binding.ivAvatar.loadNo(it.data?.avatar)
                binding.tvBirthday.text = it.data?.birthTime

            }
        }


    }

    override fun onClick() {
        binding.ivAvatar.onClick {
            // The dialog passes back the clicked view, and its id selects the camera or album
            // branch. Clicks on other ids do nothing.
            showSelectPictureDialog { v ->
                when (v.id) {
                    R.id.tv_camera -> {//相机
                        takePhoto {
                            // Only the first captured item is used. A content: URI is resolved to
                            // a file path. If that lookup returns null, the whole callback returns
                            // and nothing is uploaded.
                            val imagePath = if (it[0].imageFilterPath.contains("content:")) {
                                RealPathFromUriUtils.getRealPathFromUri(
                                    mContext!!, Uri.parse(it[0].imageFilterPath)
                                ) ?: return@takePhoto
                            } else it[0].imageFilterPath
                            imagePath.let {
                                // compressImage returns null when decoding or writing fails, so
                                // the upload runs only when a compressed file exists.
                                val compressedFilePath = compressImage(it)
                                compressedFilePath?.let { path -> uploadAvatar(path) }
                            }
                        }

                    }

                    R.id.tv_album -> {//相册
                        //动态权限申请
                        val xPermission = XXPermissions
                            .with(mContext!!)
                            .permission(PermissionLists.getReadMediaImagesPermission())
                            .interceptor(PermissionInterceptor())
                            .description(PermissionDescription())
                        // The request callback receives the granted and denied lists. Any denied
                        // permission ends the callback early, before the picker can open.
                        xPermission.request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                XXPermissions.isDoNotAskAgainPermissions(
                                    this,
                                    deniedList
                                )
                                return@request
                            }
                            if (XXPermissions.isGrantedPermission(
                                    this,
                                    PermissionLists.getReadMediaImagesPermission()
                                )
                            ) {
                                LogUtils.d("权限通过")
                                /* 直接开启选择 */
                                val selectList: List<LocalMedia> = ArrayList()
                                // Opens the picker with an empty preselection and a maximum of one
                                // image. The picked media does not come back here. It arrives
                                // later through onSelectFinish or onActivityResult.
                                PictureSelectUtils.getInstance(mContext).openPicture(
                                    selectList,
                                    1,
                                    SelectMimeType.ofImage(),
                                    false,
                                    false,
                                    -1,
                                    -1,
                                    false,
                                    false
                                )
                                return@request
                            } else {
                                LogUtils.d("权限没有通过")
                                //这个对话框可以自定义
                                XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", "开启照片和视频权限……", "取消", "确定",
                                        {
                                            // The confirm button opens the system settings page
                                            // for the media-read permission so the user can grant
                                            // it there.
                                            XXPermissions.startPermissionActivity(
                                                this,
                                                PermissionLists.getReadMediaImagesPermission()
                                            )
                                        }, null, false)
                                    .show()
                                return@request
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * 分析选择结果
     *
     * @param result
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {


        // The picker can report a width or height of 0, so the size is read from the file itself.
        // The image or video helper is chosen by MIME type. Other types keep the zero values.
        for (media in result) {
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
                        "---" + "文件名: " + media.fileName + "\n" +
                        "---" + "是否压缩:" + media.isCompressed + "\n" +
                        "---" + "压缩:" + media.compressPath + "\n" +
                        "---" + "初始路径:" + media.path + "\n" +
                        "---" + "绝对路径:" + media.realPath + "\n" +
                        "---" + "是否裁剪:" + media.isCut + "\n" +
                        "---" + "裁剪路径:" + media.cutPath + "\n" +
                        "---" + "是否开启原图:" + media.isOriginal + "\n" +
                        "---" + "原图路径:" + media.originalPath + "\n" +
                        "---" + "沙盒路径:" + media.sandboxPath + "\n" +
                        "---" + "水印路径:" + media.watermarkPath + "\n" +
                        "---" + "视频缩略图:" + media.videoThumbnailPath + "\n" +
                        "---" + "原始宽高: " + media.width + "x" + media.height + "\n" +
                        "---" + "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight + "\n" +
                        "---" + "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size) + "\n" +
                        "---" + "文件时长: " + media.duration
            )
        }

        // The upload is posted to the UI thread. Only result[0] is uploaded even if several items
        // were picked. The compressed path is used unless it is blank or whitespace, in which case
        // realPath is used.
        runOnUiThread {

            if (!CommonUtil.isListEmpty(result)) {
                if (StringUtils.isTrimEmpty(result[0].compressPath)) {
                    uploadAvatar(result[0].realPath)
                } else {
                    uploadAvatar(result[0].compressPath)
                }
            }
        }
    }

    /**
     * Callback from the picker fragment. A null result is ignored, and a cancel is only logged.
     * Any other result code is dropped silently.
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
     * 压缩图片方法
     * 此方法输入原图路径，输出压缩后图片路径
     */
    fun compressImage(originalPath: String): String? {
        // Any exception during decode or write is printed and falls through to return null, as
        // does a null decode.
        try {
            // 读取原图尺寸
            val options = BitmapFactory.Options().apply {
                // With bounds-only decoding no pixels are loaded. The call only fills outWidth and
                // outHeight, which calculateInSampleSize needs before the real decode.
                inJustDecodeBounds = true  // 只解码边界尺寸
            }
            BitmapFactory.decodeFile(originalPath, options)

            // 计算采样率（目标尺寸1024x1024）
            val sampleSize = calculateInSampleSize(options, 1024, 1024)
            // The same options object is reused for the second decode, so the bounds flag must be
            // switched off here or no bitmap would come back.
            options.apply {
                inJustDecodeBounds = false
                inSampleSize = sampleSize
            }

            // 执行压缩
            BitmapFactory.decodeFile(originalPath, options)?.let { bitmap ->
                // 创建临时文件（使用应用缓存目录）
                val tempFile = File.createTempFile(
                    "compressed_",
                    ".jpg",
                    getCachePath(mContext!!)
                )

                // 压缩质量参数
                val quality = 80  // 0-100之间，80平衡质量和体积

                // 写入压缩后的图片
                FileOutputStream(tempFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                }

                // The bitmap is freed once its JPEG bytes are on disk. The caller gets the path of
                // a new compressed_*.jpg temp file in the cache directory.
                bitmap.recycle()
                return tempFile.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 上传头像
     * @param avatarPath
     */
    fun uploadAvatar(avatarPath: String) {
        // Both requests run in one dialog-bound coroutine scope, so editUserInfo starts only after
        // addBagImg has returned.
        scopeDialog(null, false) {
            addBagImg(avatarPath).let {
                if (it?.code == 200) {
                    // A 200 response with null data stops here. The profile is left unchanged and
                    // no error is shown.
                    val imagePath = it.data ?: return@scopeDialog
                    editUserInfo(
                        imagePath = imagePath

                    ).let {
                        if (it?.code == 200) {
                            // On success the view loads the local file at avatarPath, not the
                            // server path just saved.
                            binding.ivAvatar.loadFile(avatarPath)
                        }
                    }
                }
            }

        }
    }

    /**
     * This result path handles the picker and camera request codes, plus request 1002. Any result
     * that is not RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    analyticalSelectResults(selectList)
                }

                1002 -> {

                    // Request 1002 carries the new name in the CLASS_NAME extra. editUserInfo is
                    // called only when that extra is present.
                    val name = data?.getStringExtra("CLASS_NAME")
                    scopeNetLife {
                        if (name != null) {
                            editUserInfo(name = name)
                        }
                    }

                }
            }

        }
    }


    /**
     * 计算压缩比例工具方法
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Example: a 4000x3000 photo gives halves of 2000 and 1500. The first pass passes both
        // checks, so the size becomes 2. Then 2000/2 = 1000 is below 1024, so the loop stops and
        // returns 2, and the image decodes at 2000x1500. A 1500x1500 image has halves of 750, so
        // the loop never runs and the result stays 1.
        val (height, width) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Doubling stops as soon as either halved side would drop below the target. The
            // decoded image therefore keeps both sides at or above the requested size, and the
            // result is always a power of two.
            while ((halfHeight / inSampleSize) >= reqHeight
                && (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 获取缓存目录
     */
    fun getCachePath(context: Context): File {
        // External cache is used only when shared storage is mounted and externalCacheDir is not
        // null. Otherwise the internal cache directory is used.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir ?: context.cacheDir
        } else {
            context.cacheDir
        }
    }

    /**
     * 清理临时文件
     */
    fun cleanTempFile(tempPath: String) {
        // A missing file is skipped. Delete failures are not reported, and exceptions are only
        // printed.
        try {
            File(tempPath).apply {
                if (exists()) delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
