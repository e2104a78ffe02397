/*
 * A fragment for publishing an image ad. It loads a price list into a selectable list and lets the
 * user take or pick one picture. The picture is shrunk to a JPEG in a cache folder, uploaded, and
 * then the ad is submitted with the upload result, the link text and the chosen coins and
 * duration. Shared state sits in the fields coins and duration, set by the check callback and the
 * initial load, and in ivImage.tag, which holds the upload result and gates submission.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.lalifa.base.BaseFragment
import com.lalifa.extension.getIntArgument
import com.lalifa.extension.imagePick
import com.lalifa.extension.loadFile
import com.lalifa.extension.onClick
import com.lalifa.extension.takePhoto
import com.lalifa.extension.text
import xyl.yoa.app.R
import xyl.yoa.app.api.AdPriceListBean
import xyl.yoa.app.api.adPriceList
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.adRelease
import xyl.yoa.app.databinding.FragmentAdRelease1Binding
import xyl.yoa.app.ext.showSelectPictureDialog
import xyl.yoa.app.ui.adapter.AdReleasePrice
import java.io.File

class AdRelease1Fragment : BaseFragment<FragmentAdRelease1Binding>() {
    /**
     * Read in initView from the "type" argument written by newInstance; 0 when the argument is
     * absent.
     */
    var typeArgument: Int = 0
    /**
     * Together with duration, these are the values adRelease sends; they are copied from the
     * checked row rather than re-read from the adapter at submit time.
     */
    var coins: String = ""
    var duration: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAdRelease1Binding {
        return FragmentAdRelease1Binding.inflate(inflater)
    }

    override fun initView() {
        typeArgument = getIntArgument("type", 0)
        binding.rvPrice.AdReleasePrice().apply {
            //选中
            onFastClick(R.id.parent) {
                setChecked(layoutPosition, true)
            }
            // Whatever row the callback reports, its coins and duration overwrite the fields, and
            // its checked flag is stored on the model.
            onChecked { position, b, allChecked ->
                val model = getModel<AdPriceListBean>(position)
                model.checked = b
                notifyItemChanged(position)
                coins = model.coins
                duration = model.duration
            }
        }

        scopeNetLife {

            // Runs in a lifecycle-bound scope; when rows arrive, the first one is checked by
            // default so the user can submit without tapping.
            val formatData = adPriceList()
            binding.rvPrice.bindingAdapter.models = formatData.data
            if (formatData.data?.size!! > 0) {
                binding.rvPrice.bindingAdapter.setChecked(0, true)
                // The fields are set directly from the checked model here, so they do not depend
                // on the onChecked callback having copied them.
                coins =
                    (binding.rvPrice.bindingAdapter.checkedModels[0] as AdPriceListBean).coins
                duration =
                    (binding.rvPrice.bindingAdapter.checkedModels[0] as AdPriceListBean).duration
            }

        }

    }


    override fun onClick() {
        binding.tvSure.onClick {
            // Submission needs both a checked price and an uploaded image; the tag is only set
            // after a successful upload in uploadAvatar.
            val modeId = binding.rvPrice.bindingAdapter.checkedModels
            if (modeId.isEmpty()) {
                ToastUtils.showShort("请选择时长/价格")
                return@onClick
            }
            Log.e("OKPRFL", "选择---" + Gson().toJson(modeId[0]))
            if (binding.ivImage.tag == null) {
                ToastUtils.showShort("请上传图片")
                return@onClick
            }
            scopeDialog {
                val imageUrl = binding.ivImage.tag as String
                val linkArgument = binding.etLink.text()
                val formatData = adRelease(
                    "IMG",
                    imageUrl,
                    linkArgument,
                    coins,
                    duration
                )
                // Only code 200 shows the message and closes the host activity; any other code
                // leaves the screen open without feedback here.
                if (formatData.code == 200) {
                    ToastUtils.showShort(formatData.msg)
                    requireActivity().finish()
                }
            }
        }
        binding.ivImage.onClick {
            activity?.let { host ->
                host.showSelectPictureDialog {
                    when (it.id) {
                        //打开相机
                        R.id.tv_camera -> {
                            // Camera and album both take the first image, compress it, and upload
                            // only when compression returned a path.
                            activity?.takePhoto {
                                // 获取第一张选中的图片
                                val image = it[0].imageFilterPath
                                val compressedPath = compressImage(image)
                                compressedPath?.let { path -> uploadAvatar(path) }
                            }

                        }
                        //打开相册
                        R.id.tv_album -> {

                            requireActivity().imagePick(maxCount = 1) {
                                // 获取第一张选中的图片
                                val image = it[0].imageFilterPath
                                val compressedPath = compressImage(image)
                                compressedPath?.let { path -> uploadAvatar(path) }
                            }
                        }

                    }

                }
            }
        }
    }

    fun compressImage(originalPath: String): String? {
        try {
            var options = android.graphics.BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, this decode only fills outWidth and outHeight and
            // allocates no pixels.
            android.graphics.BitmapFactory.decodeFile(originalPath, options)

            // 计算压缩比例
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
            options.inJustDecodeBounds = false

            val bitmap = android.graphics.BitmapFactory.decodeFile(originalPath, options)
            // A file that cannot be decoded yields null, so nothing is uploaded.
            if (bitmap == null) return null

            val context = requireContext()

            val cacheDir = getCachePath(context)
            // The file gets a unique name starting with compressed_ and ending in .jpg; any
            // exception in this method is printed and null is returned.
            val outputFile = java.io.File.createTempFile("compressed_", ".jpg", cacheDir)
            java.io.FileOutputStream(outputFile).use {
                bitmap.compress(
                    android.graphics.Bitmap.CompressFormat.JPEG,
                    80,
                    it
                ) // 质量 0-100
            }
            // Frees the pixel memory once the JPEG has been written.
            bitmap.recycle()
            return outputFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun getCachePath(context: Context): File {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // externalCacheDir can be null even when storage is mounted, so the internal cache dir
            // is the fallback.
            context.externalCacheDir ?: context.cacheDir
        } else {
            context.cacheDir
        }
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // 图片原始尺寸
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Gives the largest power of two that keeps both decoded sides at least the requested
        // size. Example: 4000x3000 has halves 2000x1500; 2000/1≥1024 and 1500/1≥1024 gives 2;
        // 1000/2<1024 stops, so 2 is returned, decoding about 2000x1500. If only one side exceeds
        // the limit, the result stays 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // 计算最大的 inSampleSize 值
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }


    fun uploadAvatar(avatarPath: String) {
        // A non-cancelable dialog covers the upload; on success the preview shows the local
        // compressed file and the tag takes the server's data, otherwise the earlier tag remains.
        scopeDialog(cancelable = false) {
            val formatData = addBagImg(avatarPath)
            if (formatData?.code == 200) {
                binding.ivImage.loadFile(avatarPath)
                binding.ivImage.tag = formatData.data
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(type: Int) = AdRelease1Fragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

}
