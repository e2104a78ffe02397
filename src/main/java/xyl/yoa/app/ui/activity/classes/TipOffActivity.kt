/*
 * Lets the user file a report by picking one reason from a fixed list, attaching pictures and
 * typing an explanation. The picture list always ends with a shared placeholder item, which opens
 * the picker while free slots remain. On submit, each real picture is resolved to a file path,
 * downscaled and re-encoded into a temporary JPEG, uploaded and then deleted. The returned values
 * are joined with commas and sent along with the intent's id and type, the reason and the
 * explanation. A response code of 200 shows its message and closes the screen.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentString
import com.lalifa.extension.imagePick
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import com.lalifa.extension.takePhoto
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.utils.RealPathFromUriUtils
import java.io.File
import java.io.FileOutputStream
import xyl.yoa.app.R
import xyl.yoa.app.api.TipOffData
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.addClassReport
import xyl.yoa.app.databinding.ActivityTipOffBinding
import xyl.yoa.app.ext.showSelectPictureDialog
import xyl.yoa.app.ui.adapter.picList
import xyl.yoa.app.ui.adapter.videoTipOffContentList

class TipOffActivity: BaseActivity<ActivityTipOffBinding>(){
    /**
     * Single placeholder instance (empty path, isAdd true). The same object is re-added wherever
     * the placeholder is restored, and it is kept as the last item of the picture list.
     */
    val addPic = TipOffPicData("",true)

    override fun getViewBinding(): ActivityTipOffBinding {
        return ActivityTipOffBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val tipType = getIntentInt("TIP_OFF");
        val id = getIntentString("TIP_OFF_PIC_ID");

        //举报原因
        binding.recyclerView.apply {
            val contentList = videoTipOffContentList()
            val arrayList = arrayListOf(
                TipOffData("色情低俗（含不良低俗信息等）"),
                TipOffData("政治敏感(政治话题)"),
                TipOffData("辱骂骚扰(人身攻击、地域攻击等)"),
                TipOffData("营销广告(骚扰、游戏、垃圾广告等)"),
                TipOffData("违法行为(诈骗、涉赌、涉毒等)"),
                TipOffData("涉及未成年不良诱导(含未成年人不正当行为等)"),
                TipOffData("网络内容从业人员违法违规"),
                TipOffData("侵权行为(泄露隐私等)"),
                TipOffData("其他")
            )
            contentList.models = arrayList

            // Tapping a reason's title checks that row.
            contentList.onFastClick(R.id.tv_title) {
                contentList.setChecked(modelPosition,true)
            }

            // Copies the checked state into the model and redraws only that row, so the row shows
            // its own state.
            contentList.onChecked{ position, isChecked, isAllChecked ->
                val model = contentList.getModel<TipOffData>(position)
                model.checked = isChecked
                contentList.notifyItemChanged(position)
            }
            // The first reason is preselected, so at submit checkedModels[0] has at least one
            // entry to read.
            contentList.setChecked(0,true)
        }

        binding.recPic.apply {
            val adapter = picList()
            val arrayList = arrayListOf(addPic)
            adapter.models = arrayList

            adapter.onFastClick(R.id.iv_pic,R.id.iv_remove) {
                val model = adapter.getModel<TipOffPicData>(modelPosition)
                when (it) {
                    R.id.iv_pic->{
                        // Only the placeholder opens the picker; tapping an already chosen picture
                        // does nothing.
                        if (model.isAdd){
                            addPic()
                        }
                    }
                    R.id.iv_remove->{
                        adapter.removeAt(modelPosition)
                        val models = adapter.models as MutableList<TipOffPicData>
                        // The placeholder is missing only when the list was full. Removing a
                        // picture frees a slot, so the placeholder comes back.
                        if (models.none { pic -> pic.isAdd }) {
                            models.add(addPic)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

            }
        }

        binding.tvTipOff.onClick {
            val explain = binding.etExplain.text()
            val contentAdapter = binding.recyclerView.bindingAdapter
            val contentCheckedModels = contentAdapter.checkedModels as List<TipOffData>
            // The reason sent is the first checked model's name.
            val reportReason = contentCheckedModels[0].name

            scopeDialog {
                //图片tip
                val picAdapter = binding.recPic.bindingAdapter
                val picCheckedModels = picAdapter.models as MutableList<TipOffPicData>
                var picSrc = ""
                picCheckedModels.forEach {
                    if (!it.isAdd) {
                        Log.e("OKPRFL_", "上传---1---${it.path}")
                        // content: URIs are turned into a real file path before decoding; any
                        // other string is treated as a path already.
                        val realPath = if (it.path.contains("content:")) {
                            RealPathFromUriUtils.getRealPathFromUri(mContext!!, Uri.parse(it.path))!!
                        } else {
                            it.path
                        }
                        val compress = compressImage(realPath)!!

                        Log.e("OKPRFL_", "上传---1---${compress}")
                        // The finally block deletes the temporary JPEG even when the upload
                        // throws.
                        val img = try {
                            addBagImg(compress)
                        } finally {
                            cleanTempFile(compress)
                        }
                        // Each returned value gets a trailing comma. Null responses or null data
                        // add nothing.
                        img?.data?.let { d -> picSrc += "$d," }
                    }
                }
                // Drops the last comma, for example "a,b," becomes "a,b". With no uploads the
                // string stays empty.
                picSrc = if (picSrc.isNotEmpty()) {
                    picSrc.substring(0, picSrc.length - 1)
                } else picSrc


                val tipOff = addClassReport(id, reportReason, explain, picSrc, tipType)
                // Any other code leaves the screen open with its inputs intact.
                if (tipOff.code == 200) {
                    toast(tipOff.msg)
                    finish()
                }
            }

        }


    }

    private fun addPic(){
        val adapter = binding.recPic.bindingAdapter
        val models = adapter.models as MutableList<TipOffPicData>
        // Free slots, counting the placeholder as one item. For example, 2 pictures plus the
        // placeholder give a size of 3, so 7 more can be picked, for at most 9 pictures.
        val numberData = 10 - models.size
        showSelectPictureDialog {
            when (it.id) {
                R.id.tv_camera->{
                    takePhoto { result ->
                        val path = result[0].imageFilterPath!!
                        val create = TipOffPicData(path,false)
                        // Removes the trailing placeholder before appending, so new pictures go
                        // ahead of it.
                        models.remove(models.last())
                        models.add(create)

                        // With 8 pictures before, the photo makes 9 and the placeholder is not
                        // restored.
                        if (models.size!=9){
                            models.add(addPic)
                        }
                        binding.recPic.bindingAdapter.notifyDataSetChanged()
                    }
                }
                R.id.tv_album->{
                    imagePick(numberData) { result ->
                        val arrayList = ArrayList<TipOffPicData>()
                        result.forEach {
                            val path = it.imageFilterPath
                            arrayList.add(TipOffPicData(path,false))
                        }

                        models.remove(models.last())
                        models.addAll(arrayList)
                        // When the user picks exactly the remaining slots, the list is full and
                        // stays without a placeholder.
                        if (arrayList.size != numberData){
                            models.add(addPic)
                        }
                        binding.recPic.bindingAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * Decodes twice. The first pass reads only the dimensions to pick a power-of-two sample size.
     * The second decodes the downsampled bitmap and writes it as a quality-80 JPEG temp file in
     * the cache directory. Returns null when the file can't be decoded or any step throws; the
     * caller then fails on its non-null assertion.
     */
    fun compressImage(originalPath: String): String? {
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true  // 只解析尺寸
            BitmapFactory.decodeFile(originalPath, options)
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)  // 压缩到1024x1024
            options.inJustDecodeBounds = false  // 实际解码

            val bitmap = BitmapFactory.decodeFile(originalPath, options) ?: return null

            // 创建临时文件
            val compressedFile = File.createTempFile(
                "compressed_", ".jpg",
                getCachePath(mContext!!)
            )

            FileOutputStream(compressedFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)  // 压缩质量80%
            }
            bitmap.recycle()
            return compressedFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Doubles the factor while both half-dimensions divided by it stay at or above the target. For
     * example, 4000x3000 against 1024 gives halves of 2000x1500. At factor 1 both are at least
     * 1024, so it becomes 2. At 2, 1500/2 = 750 < 1024 stops the loop, and the image decodes at
     * about 2000x1500. Images within 1024 on both sides keep factor 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Uses external cache when storage is mounted and that directory exists; otherwise uses the
     * internal cache directory.
     */
    fun getCachePath(context: Context): File {
        val cachePath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Log.e("OKPRFL_", "上传---11---${(context.externalCacheDir ?: context.cacheDir).path}")
            context.externalCacheDir ?: context.cacheDir
        } else {
            Log.e("OKPRFL_", "上传---12---${context.cacheDir.path}")
            context.cacheDir
        }
        return cachePath
    }

    // 清理临时文件
    fun cleanTempFile(tempPath: String) {
        // Exceptions are printed and swallowed, so a failed delete never interrupts the upload
        // loop.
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
