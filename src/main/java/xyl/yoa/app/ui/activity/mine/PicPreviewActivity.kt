/*
 * Shows the pictures passed in the intent as swipeable full-screen pages, with one fragment per
 * picture, and returns the remaining list to the caller as the result. The fields pics and
 * fragmentList are kept parallel, index for index. currentIndex follows the visible page and
 * drives the 1-based "n /total" title. A delete installs a fresh adapter, whose getItemPosition
 * forces the pager to rebuild its pages. A long press on a page asks to confirm, then requests
 * write permission, then saves the shown bitmap as a JPEG in a public Pictures subfolder.
 */
package xyl.yoa.app.ui.activity.mine

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.lalifa.base.BaseActivity
import com.lalifa.base.BaseFragment
import com.lalifa.extension.finish
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentSerializable
import com.lalifa.extension.loadFile
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener
import com.lalifa.extension.requestPerm
import com.lalifa.extension.visible
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.databinding.ActivityPicPreviewBinding
import xyl.yoa.app.databinding.FragmentPicPreviewBinding
import xyl.yoa.app.ext.showConfirmDialog
import xyl.yoa.app.utils.Tool

class PicPreviewActivity : BaseActivity<ActivityPicPreviewBinding>() {

    /**
     * Filled from the intent in initView and sent back under the same key when closing or when the
     * last picture is deleted.
     */
    lateinit var pics: ArrayList<TipOffPicData>
    var currentIndex = 0
    /**
     * Only decides whether the delete button is shown.
     */
    var isEdit=false
    /**
     * Holds one TabFragment per entry of pics, in the same order, so both lists must lose the same
     * index together.
     */
    val fragmentList: MutableList<Fragment> = mutableListOf()
    override fun getViewBinding(): ActivityPicPreviewBinding {
        return ActivityPicPreviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        pics = getIntentSerializable<ArrayList<TipOffPicData>>(Tool.PIC_LIST_DATA)!!
        currentIndex = getIntentInt(Tool.PIC_LIST_DATA_INDEX, 0)
        isEdit=getIntentBoolean(Tool.PIC_IS_EDIT, false)
        // A trailing entry flagged isAdd is dropped, so only real pictures are paged: [a, b, add]
        // becomes [a, b] and the title reads "1 /2".
        if (pics.last().isAdd) {
            pics.removeAt(pics.lastIndex)
        }

        pics.forEach {
            fragmentList += TabFragment(it)
        }
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList)
        if(isEdit) binding.ivDelete.visible()
        binding.title.text = "${currentIndex + 1} /${pics.size}"
        binding.viewPager.adapter = adapter
        binding.viewPager.pageChangedListener {
            currentIndex = it
            binding.title.text = "${currentIndex + 1} /${pics.size}"
        }
        // The starting page is selected only after the adapter is attached, because the pager
        // needs pages to select from.
        binding.viewPager.currentItem = currentIndex
    }

    override fun onClick() {
        binding.ivDelete.onClick {
            pics.removeAt(currentIndex)
            fragmentList.removeAt(currentIndex)
            if (pics.isEmpty()) {
                // The emptied list is still returned, so the caller learns that every picture was
                // deleted.
                finish(RESULT_OK) {
                    putExtra(Tool.PIC_LIST_DATA,pics)
                }
                return@onClick
            } else {
                // A new adapter over the shortened fragmentList makes the pager drop and rebuild
                // its pages.
                val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList)
                binding.viewPager.adapter = adapter
                // With 3 pictures, deleting index 2 leaves size 2, so currentIndex steps back to
                // 1. Deleting index 0 keeps index 0, which now shows the former second picture.
                if (pics.size > currentIndex) {
                    binding.viewPager.currentItem = currentIndex
                } else {
                    currentIndex -= 1
                    binding.viewPager.currentItem = currentIndex
                }
                binding.title.text = "${currentIndex + 1} /${pics.size}"
            }
        }
        binding.ivClose.onClick {
            finish(RESULT_OK) {
                putExtra(Tool.PIC_LIST_DATA,pics)
            }
        }
    }

    class TabFragment() : BaseFragment<FragmentPicPreviewBinding>() {
        // The picture goes into the arguments, so a fragment the system re-creates keeps it.
        constructor(data: TipOffPicData) : this() {
            arguments = Bundle().apply { putSerializable("data", data) }
        }

        /**
         * Read from the arguments on every access; the cast throws if the "data" entry is missing.
         */
        val data get() = requireArguments().getSerializable("data") as TipOffPicData

        override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPicPreviewBinding {
            return FragmentPicPreviewBinding.inflate(layoutInflater)
        }

        override fun initView() {
            binding.photoView.loadFile(data.path)
            // Saving only runs when the dialog is confirmed and every requested permission is
            // granted; the result is only logged.
            binding.photoView.setOnLongClickListener {
                activity?.showConfirmDialog("取消", "保存", "保存这张图片？") {
                    Log.e("OKPRFL_", "保存图片保存")
                    activity?.requestPerm({
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }) { permissions, all ->
                        if (all) {
                            Log.e("OKPRFL_", if (saveImageToGallery1(requireContext(), binding.photoView)) "保存成功" else "保存失败")
                        }
                    }
                }
                false
            }
        }

        /**
         * Returns true only once the JPEG is written. A missing drawable, a drawable that is not a
         * BitmapDrawable, or a folder that cannot be created each show a toast and return false
         * before any file is touched.
         */
        fun saveImageToGallery1(context: Context, imageView: ImageView): Boolean {
            // 1. 获取 ImageView 中的 Bitmap
            val drawable = imageView.drawable
            if (drawable == null) {
                showToast(context, "没有可保存的图片")
                return false
            }

            val bitmap = when (drawable) {
                is BitmapDrawable -> drawable.bitmap
                else -> null
            }

            if (bitmap == null) {
                showToast(context, "无法获取图片资源")
                return false
            }

            // 2. 创建保存目录
            val storageDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "MyImages"
            )

            if (!storageDir.exists()) {
                val isCreated = storageDir.mkdirs()
                if (!isCreated) {
                    showToast(context, "无法创建保存目录")
                    return false
                }
            }

            // 3. 生成唯一文件名
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // The name has second resolution, following the yyyyMMdd_HHmmss pattern above.
            val imageFileName = "IMG_$timeStamp.jpg"
            val imageFile = File(storageDir, imageFileName)

            // 4. 保存 Bitmap 到文件
            return try {
                // use closes the stream even if compress or flush throws; quality 100 is the
                // highest JPEG setting.
                FileOutputStream(imageFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                }

                // 5. 通知媒体库更新
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(imageFile.absolutePath),
                    arrayOf("image/jpeg"),
                    null
                )

                showToast(context, "图片已保存至: ${imageFile.absolutePath}")
                true
            } catch (e: IOException) {
                e.printStackTrace()
                showToast(context, "保存失败: ${e.message}")
                false
            }
        }

        private fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state;
     * getItem hands out the very fragments held in the shared list.
     */
    class MyFragmentPagerAdapter(fm: FragmentManager?, private val fragmentList: List<Fragment>) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        //重写方法，用于pageView的刷新
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }
}
