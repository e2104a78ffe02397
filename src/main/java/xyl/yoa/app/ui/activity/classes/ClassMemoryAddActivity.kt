/*
 * Collects a text entry and picked images for a class memory, then on send compresses each picked
 * image to a JPEG in the cache directory, uploads it with addBagImg and joins the returned values
 * with commas before calling addMemory with classId. The picture list ends with the shared addPic
 * placeholder while more images can be added, and isHaveAdd records whether that placeholder is
 * currently in the list. The placeholder's click opens the picker, and a row's remove button
 * deletes that row. After a 200 response an event is sent and the activity finishes.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.dialog.BubbleDialog
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.imagePick
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.utils.RealPathFromUriUtils
import java.io.File
import xyl.yoa.app.R
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.addMemory
import xyl.yoa.app.databinding.ActivityMemoryAddBinding
import xyl.yoa.app.ui.adapter.picListSingle

class ClassMemoryAddActivity : BaseActivity<ActivityMemoryAddBinding>() {

    //上传班级记忆库
    var classId = ""

    /**
     * A single shared placeholder instance with isAdd true; the same object is removed and
     * re-added, so the list never holds a second placeholder created elsewhere.
     */
    val addPic = TipOffPicData("", true)//最后一张
    /**
     * Read by the remove handler so the placeholder is appended back only when it is absent, which
     * prevents duplicates.
     */
    var isHaveAdd = true//是否显示添加项
    override fun getViewBinding(): ActivityMemoryAddBinding {
        return ActivityMemoryAddBinding.inflate(layoutInflater)
    }

    override fun initView() {
        classId = getIntentString("CLASS_ID")
        binding.run {
            recyclerView.picListSingle().apply {
                models = arrayListOf(addPic)
                // A picture click acts only on the placeholder; a remove deletes the row and, if
                // the placeholder was absent, appends it at the end.
                onFastClick(R.id.iv_pic, R.id.iv_remove) { viewId ->
                    val data = this@apply.getModel<TipOffPicData>(modelPosition)
                    when (viewId) {
                        R.id.iv_pic -> {
                            if (data.isAdd) {
                                addPic()
                            }
                        }

                        R.id.iv_remove -> {
                            this@apply.removeAt(modelPosition)
                            if (!isHaveAdd) {
                                this@apply.addModels(listOf(addPic))
                                isHaveAdd = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.tvSend.onClick {
            val content = binding.etContent.text()
            if (content.isEmpty()) {
                toast("请输入内容")
                return@onClick
            }

            scopeDialog(BubbleDialog(this@ClassMemoryAddActivity, "发布中")) {
                //先上传图片
                var imgs = ""
                (binding.recyclerView.bindingAdapter.models as MutableList<TipOffPicData>).forEach {
                    if (!it.isAdd) {
                        Log.e("OKPRFL_", "上传---1---${it.path}")
                        //压缩图片
                        val compressedImagePath =
                            if (it.path.contains("content:")) {
                                compressImage(
                                    RealPathFromUriUtils.getRealPathFromUri(
                                        mContext!!,
                                        Uri.parse(it.path)
                                    )!!
                                )!!
                            } else {
                                compressImage(it.path)!!
                            }
                        Log.e("OKPRFL_", "上传---1---${compressedImagePath}")
                        val uploadResult = addBagImg(compressedImagePath)
                        cleanTempFile(compressedImagePath)
                        uploadResult?.data?.let { d -> imgs += "$d," }
                    }
                }
                // Strips the trailing comma, e.g. "a,b," becomes "a,b".
                if (imgs.isNotEmpty()) {
                    imgs = imgs.substring(0, imgs.length - 1)
                }
                // Stops before addMemory when nothing was uploaded, either because no image was
                // picked or because every upload returned no data.
                if (imgs.isEmpty()) {
                    toast("请上传图片")
                    return@scopeDialog
                }

                val response = addMemory(classId, imgs, content)
                // Only code 200 refreshes listeners and closes the screen; any other code leaves
                // the screen open.
                if (response.code == 200) {
                    sendEvent("", "shuaxinjiyiku")
                    finish()
                }
            }
        }

    }

    private fun addPic() {
        val imgList = binding.recyclerView.bindingAdapter.models as MutableList<TipOffPicData>
        // The size counts the placeholder, so a list holding only the placeholder gives maxSize 1.
        val maxSize = 2 - imgList.size
        imagePick(maxSize) { result ->
            val tempList = arrayListOf<TipOffPicData>()
            result.forEach {
                tempList.add(
                    TipOffPicData(it.imageFilterPath, false)
                )
            }
            // The last element is the placeholder here, since picking starts only from it.
            imgList.remove(imgList.last())//移除加号
            imgList.addAll(tempList)
            // When fewer images than maxSize came back, the placeholder goes back at the end; when
            // exactly maxSize came back, the list stays without it.
            if (tempList.size != maxSize) {
                imgList.add(addPic)//添加加号
                isHaveAdd = true
            } else {
                isHaveAdd = false
            }
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }
    }

    fun compressImage(originalPath: String): String? {
        try {
            val options = BitmapFactory.Options().apply {
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(originalPath, this)
            }

            // 计算采样率
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)

            // 加载缩放后的图片
            options.inJustDecodeBounds = false
            // Returns null for a file that cannot be decoded.
            val bitmap = BitmapFactory.decodeFile(originalPath, options) ?: return null

            // 保存临时文件
            val tempFile = File.createTempFile(
                "compressed_",
                ".jpg",
                getCachePath(mContext!!)
            )

            tempFile.outputStream().use {
                // Writes the JPEG at quality 80, and the bitmap is recycled once written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
            }
            bitmap.recycle()
            return tempFile.absolutePath

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Keeps doubling while both halved sides stay at or above the target. For 4000x3000:
        // halves are 2000x1500, factor 1 passes and gives 2, then 1000 < 1024 stops, so the result
        // is 2 and the image decodes at 2000x1500.
        var inSampleSize = 1
        val (height: Int, width: Int) = options.run { outHeight to outWidth }

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun getCachePath(context: Context) =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Log.e(
                "OKPRFL_",
                "上传---11---" + (context.externalCacheDir ?: context.cacheDir).path
            )
            context.externalCacheDir ?: context.cacheDir
        } else {
            Log.e("OKPRFL_", "上传---12---" + context.cacheDir.path)
            context.cacheDir
        }


    // 可选清理方法
    fun cleanTempFile(tempPath: String) {
        try {
            // A missing file is ignored, and delete errors are printed rather than thrown.
            File(tempPath).takeIf { it.exists() }?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
