/*
 * Runs a feedback form: a text field with a live length counter, a single type chosen from a list
 * fetched at startup, a picture grid fed from the camera or album, and name and phone fields. The
 * picture grid keeps one placeholder item as its last entry while there is room, holds at most
 * five pictures, and records whether the placeholder is present in isHaveAdd, which the picker and
 * the remove handler both update. On submit, the fields are checked in order. Inside a dialog
 * scope, each picture is then compressed to a temporary JPEG, uploaded and deleted. The returned
 * values are joined with commas and posted with the checked type, and the screen closes only when
 * the response code is 200.
 */
package xyl.yoa.app.ui.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.imagePick
import com.lalifa.extension.isPhoneNum
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import com.lalifa.extension.takePhoto
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.utils.RealPathFromUriUtils
import xyl.yoa.app.R
import xyl.yoa.app.api.AccusesListData
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.api.addAccuseIssues
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.getAccusesList
import xyl.yoa.app.databinding.ActivityProblemBinding
import xyl.yoa.app.ext.showSelectPictureDialog
import xyl.yoa.app.ui.adapter.picList
import xyl.yoa.app.ui.adapter.problemTypeList
import xyl.yoa.app.utils.AndroidBug5497Workaround
import java.io.File
import java.io.FileOutputStream

class ProblemActivity : BaseActivity<ActivityProblemBinding>() {

    override fun getViewBinding(): ActivityProblemBinding = ActivityProblemBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this@ProblemActivity)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Recounts the whole field after every edit, so typing, pasting and deleting all
            // update the counter. Twelve characters, for example, shows "12/500".
            override fun afterTextChanged(p0: Editable?) {
                val length = binding.etContent.text().length
                binding.tvLength.text = "$length/500"
            }
        })

        binding.recType.problemTypeList().apply {
            // Tapping a row marks it checked through the adapter, and the adapter then reports the
            // change to onChecked below.
            onFastClick(R.id.parent) {
                setChecked(layoutPosition, true)
            }
            // Copies the checked state onto the model and rebinds that row so its view matches.
            onChecked { position, isChecked, _ ->
                (getModel(position) as AccusesListData).checked = isChecked
                notifyItemChanged(position)
            }
        }

        binding.recPic.picList().apply {
            // The grid starts with only a placeholder: an empty path with isAdd set to true.
            models = arrayListOf(TipOffPicData("", true))
            onFastClick(R.id.iv_add, R.id.iv_remove) { id ->
                when (id) {
                    R.id.iv_add -> {
                        addPic()
                    }

                    R.id.iv_remove -> {
                        // Removing a picture frees a slot. If the grid was full and had no
                        // placeholder, the shared placeholder is appended again so more pictures
                        // can be added.
                        removeAt(modelPosition)
                        if (!isHaveAdd) {
                            addModels(listOf(addPic))
                            isHaveAdd = true
                        }
                    }
                }
            }
        }


        // Checks run in order: content, name, phone present, then phone format. The first failure
        // shows a toast and stops the submit.
        binding.tvSure.onClick {
            val content = binding.etContent.text()
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@onClick
            }
            val name = binding.etName.text()
            if (name.isEmpty()) {
                toast("请输入联系姓名")
                return@onClick
            }
            val phone = binding.etPhone.text()
            if (phone.isEmpty()) {
                toast("请输入联系电话")
                return@onClick
            }
            if (!phone.isPhoneNum()) {
                toast("请输入正确的联系电话")
                return@onClick
            }
            scopeDialog {
                var piclist = ""
                val list = binding.recPic.bindingAdapter.models as MutableList<TipOffPicData>
                // Placeholder entries are skipped, and real pictures are uploaded one at a time in
                // grid order.
                for (pic in list) {
                    if (!pic.isAdd) {
                        Log.e("OKPRFL_", "上传---1---" + pic.path)
                        // Album results can be content URIs. They are resolved to a file path here
                        // because compressImage decodes from a file path.
                        val imgPath = if (pic.path.contains("content:")) {
                            RealPathFromUriUtils.getRealPathFromUri(mContext!!, Uri.parse(pic.path))!!
                        } else {
                            pic.path
                        }
                        // compressImage returns null on failure, and the !! turns that into an
                        // exception that ends this scope.
                        val filePath = compressImage(imgPath)!!
                        Log.e("OKPRFL_", "上传---1---" + filePath)
                        // The finally block deletes the temporary compressed file whether the
                        // upload returns or throws.
                        val bean = try {
                            addBagImg(filePath)
                        } finally {
                            cleanTempFile(filePath)
                        }
                        // Each value gets a trailing comma: uploads returning a and b give "a,b,",
                        // and the last comma is cut below to give "a,b".
                        bean?.data?.let { d -> piclist += "$d," }
                    }
                }
                if (piclist.isNotEmpty()) {
                    piclist = piclist.substring(0, piclist.length - 1)
                }
                // Only the first checked type is sent. If none is checked, a toast is shown and
                // the scope exits without posting.
                val accuseName = binding.recType.bindingAdapter.getCheckedModels<AccusesListData>().firstOrNull()
                    ?: run {
                        toast("请选择反馈类型")
                        return@scopeDialog
                    }
                val bean = addAccuseIssues(
                    accuseName = accuseName.accuseName,
                    parti = content,
                    evidenceImgs = piclist,
                    telephone = phone,
                    name = name
                )
                // Any other code leaves the form open with its input intact.
                if (bean.code == 200) {
                    finish()
                }
            }
        }

        getAccuses()
    }

    /**
     * True while the placeholder is the grid's last item.
     */
    var isHaveAdd = true
    /**
     * A single placeholder instance, re-appended each time a slot opens.
     */
    private val addPic = TipOffPicData("", true)
    private fun addPic() {
        val models = binding.recPic.bindingAdapter.models as MutableList<TipOffPicData>
        // The size includes the placeholder. Two pictures plus the placeholder give a size of 3,
        // so 6 - 3 = 3 more pictures may be picked, for a cap of five.
        val lastNumber = 6 - models.size
        showSelectPictureDialog {

            when (it.id) {
                R.id.tv_camera -> {
                    takePhoto { itemList ->
                        val item = itemList[0]
                        val path = item.imageFilterPath!!
                        val imgPic = TipOffPicData(path, isAdd = false)
                        // Drops the trailing placeholder before appending so that the placeholder
                        // can only ever sit last.
                        models.remove(models.last())
                        models.add(imgPic)
                        // With the placeholder removed, a size of 5 means five pictures, so the
                        // grid is full. Four earlier pictures plus this one reach that size.
                        if (models.size != 5) {
                            models.add(addPic)
                            isHaveAdd = true
                        } else {
                            isHaveAdd = false
                        }
                        // The list was changed in place, so the whole adapter is refreshed.
                        binding.recPic.bindingAdapter.notifyDataSetChanged()

                    }
                }

                R.id.tv_album -> {
                    // Limiting the album pick to lastNumber keeps the total at five pictures or
                    // fewer.
                    imagePick(maxCount = lastNumber) { mutable ->
                        val list = ArrayList<TipOffPicData>()
                        for (item in mutable) {
                            val path = item.imageFilterPath
                            val imgPic = TipOffPicData(path, isAdd = false)
                            list.add(imgPic)
                        }
                        models.remove(models.last())
                        models.addAll(list)
                        // Picking exactly the remaining count fills the grid. Picking fewer puts
                        // the placeholder back at the end.
                        if (list.size != lastNumber) {
                            models.add(addPic)
                            isHaveAdd = true
                        } else {
                            isHaveAdd = false
                        }
                        binding.recPic.bindingAdapter.notifyDataSetChanged()

                    }
                }
            }
        }
    }

    /**
     * 获取投诉类型
     */
    private fun getAccuses() {
        // Runs the request in a coroutine scope tied to this activity's lifecycle.
        scopeNetLife {
            val bean = getAccusesList()
            binding.recType.bindingAdapter.models = bean.data
            // Preselects the first type so that a default is checked as soon as the list appears.
            if (bean.data?.size!! > 0) {
                binding.recType.bindingAdapter.setChecked(0, true)
            }
        }
    }


    /**
     * 压缩图片到缓存目录，返回压缩后的文件路径
     */
    fun compressImage(originalPath: String): String? {
        // Decodes twice: the first pass reads only the dimensions, and the second decodes a
        // downsampled bitmap.
        return try {
            // 获取原始图片尺寸
            val options = BitmapFactory.Options().apply {
                // In this mode decodeFile allocates no pixels and only fills outWidth and
                // outHeight.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(originalPath, options)

            // 计算缩放比例
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
            options.inJustDecodeBounds = false

            // 加载并缩放图片
            val scaledBitmap = BitmapFactory.decodeFile(originalPath, options) ?: return null

            // 创建缓存文件
            val compressedFile = File.createTempFile(
                "compressed_",
                ".jpg",
                getCachePath(mContext!!))

            // 进行压缩
            FileOutputStream(compressedFile).use { out ->
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }

            // 清理资源
            scaledBitmap.recycle()

            compressedFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 计算图片缩放比例
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Picks the largest power of two for which both halved dimensions, divided by it, stay at
        // least the requested size. For a 4000x3000 image the halves are 2000x1500, so a sample
        // size of 2 passes, 4 would give 1000 below 1024, and the result is 2, decoding to
        // 2000x1500. An image already within 1024x1024 gets 1.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while ((halfHeight / inSampleSize) >= reqHeight &&
                (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 获取缓存目录
     * @param context  上下文
     */
    fun getCachePath(context: Context): File {
        // 1. 尝试获取外部存储的缓存目录
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Log.e("OKPRFL_", "上传---11---" + (context.externalCacheDir ?: context.cacheDir).path)
            // Uses the external cache when storage is mounted, falling back to internal storage if
            // that directory is unavailable.
            context.externalCacheDir ?: context.cacheDir // 后备方案

        } else {
            // 2. 使用内部存储的缓存目录
            Log.e("OKPRFL_", "上传---12---" + context.cacheDir.path)
            context.cacheDir
        }
    }

    /**
     * 清理指定路径下的文件
     * @param tempPath  需要清理的路径
     */
    fun cleanTempFile(tempPath: String) {
        // A missing file is a no-op. Exceptions are only logged, so this call inside the submit's
        // finally block never replaces the upload's own result or error.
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
