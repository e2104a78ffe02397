/*
 * Builds and submits a classmate yearbook entry from the signed-in user's profile. initView loads
 * the profile into the form and also stores each shown value in its view's tag. The avatar flow
 * goes from camera or album through compressImage and uploadAvatar, which leaves the server's
 * returned value in ivAvatar.tag. editInfo fills the phone and seven answer fields through a
 * popup. Release reads the field texts together with userInfoBean and toId, so it relies on the
 * profile load having succeeded and on the intent carrying "toId".
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.widget.view.afterTextChanged
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getConstellation
import com.lalifa.extension.getIntentString
import com.lalifa.extension.loadFile
import com.lalifa.extension.loadNo
import com.lalifa.extension.onClick
import com.lalifa.extension.imagePick
import com.lalifa.extension.takePhoto
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lxj.xpopup.XPopup

import java.io.File
import java.io.FileOutputStream

import xyl.yoa.app.R
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.yearbook
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.databinding.ActivityWriteClassmateBinding
import xyl.yoa.app.ext.showSelectPictureDialog
import xyl.yoa.app.ext.showWriteClassmateRelease
import xyl.yoa.app.ui.activity.classes.dialog.WriteClassmateDialog
import xyl.yoa.app.utils.AndroidBug5497Workaround

class WriteClassmateActivity : BaseActivity<ActivityWriteClassmateBinding>() {
    /**
     * Recipient id read from the "toId" intent extra in initView; it is passed as the
     * second-to-last argument of yearbook and dereferenced with !! there.
     */
    var toId: String? = null
    /**
     * Set only when getUserInfo answers with code 200; release reads its sex and userId with !!,
     * so it stays null if that request failed.
     */
    var userInfoBean: UserBean? = null
    override fun getViewBinding(): ActivityWriteClassmateBinding {
        return ActivityWriteClassmateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        toId = this@WriteClassmateActivity.getIntentString("toId")
        val binding = binding
        // The request runs in a lifecycle-bound Drake Net scope; views are filled only on code
        // 200, and each value is also copied into the view's tag so later code can read the
        // original value.
        scopeNetLife {
            val bean = getUserInfo()
            if (bean.code == 200) {
                userInfoBean = bean.data
                binding.ivAvatar.loadNo(bean.data?.avatar)
                binding.ivAvatar.tag = bean.data?.avatar
                binding.tvName.text = bean.data?.nickName
                binding.tvName.tag = bean.data?.nickName
                //计算星座
                if (bean.data?.birthTime!!.isNotEmpty()) {
                    val constellation = bean.data?.birthTime!!.getConstellation()
                    Log.e("Song", "星座__${constellation}")
                    binding.tvConstellation.setText(constellation)
                    binding.tvConstellation.tag = constellation
                }
                binding.tvBirthday.text = bean.data?.birthTime
                binding.tvBirthday.tag = bean.data?.birthTime
                binding.etTel.setText(bean.data?.phonenumber)
                binding.etTel.tag = bean.data?.phonenumber
            }
        }
        // The counter shows the current length against 50, for example 12 typed characters display
        // "12/50"; this listener only reports the length and does not trim the text.
        binding.etContent.afterTextChanged {
            val length = it.toString().length
            binding.tvContentNum.text = "$length/50"
        }
    }

    /**
     * Wires every button on the form; the eight edit buttons differ only in the type number they
     * pass to editInfo.
     */
    override fun onClick() {
        val binding = binding
        binding.tvUpDateAvatar.onClick {
            showSelectPictureDialog {
                when (it.id) {
                    R.id.tv_camera -> {
                        // Only the first returned image is used; when compressImage yields null
                        // the upload is skipped and the current avatar stays.
                        takePhoto { list ->
                            compressImage(list[0].imageFilterPath!!)?.let { uploadAvatar(it) }
                        }
                    }

                    // maxCount = 1 keeps the album picker to a single image, matching the list[0]
                    // read below.
                    R.id.tv_album -> {
                        imagePick(maxCount = 1) { list ->
                            compressImage(list[0].imageFilterPath!!)?.let { uploadAvatar(it) }
                        }
                    }
                }
            }
        }
        // Type 1 edits the phone number; types 2 to 8 map one-to-one onto et2 to et8 in editInfo.
        binding.tvEditTel.onClick {
            editInfo(1)
        }
        binding.tvEdit2.onClick {
            editInfo(2)
        }
        binding.tvEdit3.onClick {
            editInfo(3)
        }
        binding.tvEdit4.onClick {
            editInfo(4)
        }
        binding.tvEdit5.onClick {
            editInfo(5)
        }
        binding.tvEdit6.onClick {
            editInfo(6)
        }
        binding.tvEdit7.onClick {
            editInfo(7)
        }
        binding.tvEdit8.onClick {
            editInfo(8)
        }
        binding.tvRelease.onClick {
            showWriteClassmateRelease {
                // The release popup reports its choice as a string, and only "1" sends the entry.
                if (it == "1") {
                    scopeDialog {
                        // The avatar comes from ivAvatar.tag, which must be a String here: either
                        // the profile avatar set in initView or the value returned by
                        // uploadAvatar. Every other value except the content is read from the
                        // visible texts, so edits made through editInfo are what gets sent.
                        yearbook(
                            binding.ivAvatar.tag as String,
                            binding.tvName.text.toString(),
                            binding.tvConstellation.text.toString(),
                            binding.tvBirthday.text.toString(),
                            binding.etTel.text.toString(),
                            binding.et2.text.toString(),
                            binding.et3.text.toString(),
                            binding.et4.text.toString(),
                            binding.et5.text.toString(),
                            binding.et6.text.toString(),
                            binding.et7.text.toString(),
                            binding.et8.text.toString(),
                            binding.etContent.text(),
                            userInfoBean!!.sex,
                            toId!!,
                            userInfoBean!!.userId.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens a fresh popup for one field, with the keyboard shown at once and the popup destroyed
     * on dismiss. The type chooses both its title and hint and which form field receives the typed
     * text.
     */
    fun editInfo(type: Int) {
        val binding = binding
        XPopup.Builder(mContext).autoOpenSoftInput(true).isDestroyOnDismiss(true)
            .asCustom(object : WriteClassmateDialog(mContext!!) {
                override fun onCreate() {
                    super.onCreate()
                    // Types outside 1 to 8 leave the popup's default title and hint, and the
                    // confirm handler below then copies nothing.
                    when (type) {
                        1 -> {
                            findViewById<TextView>(R.id.tv_title)!!.text = "电话"

                            findViewById<TextView>(R.id.et_desc)!!.hint = "请输入你的电话"
                        }

                        2 -> {
                            findViewById<TextView>(R.id.tv_title)!!.text = "最爱的歌"

                            findViewById<TextView>(R.id.et_desc)!!.hint = "最多输入15个字"
                        }

                        3 -> {
                            findViewById<TextView>(R.id.tv_title)!!.text = "最爱的明星"

                            findViewById<TextView>(R.id.et_desc)!!.hint = "最多输入15个字"
                        }

                        4 -> {
                            findViewById<TextView>(R.id.tv_title)!!.text = "最大的理想"

                            findViewById<TextView>(R.id.et_desc)!!.hint = "最多输入15个字"
                        }

                        5 -> {
                            findViewById<TextView>(R.id.tv_title)!!.text = "最喜欢的运动"

                            findViewById<TextView>(R.id.et_desc)!!.hint = "最多输入15个字"
                        }

                        6 -> {
                            findViewById<TextView>(R.id.tv_title)!!.text = "最喜欢的颜色"

                            findViewById<TextView>(R.id.et_desc)!!.hint = "最多输入15个字"
                        }

                        7 -> {
                            findViewById<TextView>(R.id.tv_title)!!.text = "最喜欢的动物"

                            findViewById<TextView>(R.id.et_desc)!!.hint = "最多输入15个字"
                        }

                        8 -> {
                            findViewById<TextView>(R.id.tv_title)!!.text = "最喜欢的食物"

                            findViewById<TextView>(R.id.et_desc)!!.hint = "最多输入15个字"
                        }
                    }
                    // Confirm copies the popup's et_desc text into both the text and the tag of
                    // the matching field. dismiss runs after the when for every type, so a
                    // rejected phone number also closes the popup and must be typed again in a new
                    // one.
                    val tvSure = findViewById<View>(R.id.tv_sure)!!
                    tvSure.onClick {
                        when (type) {
                            1 -> {
                                // Only the character count is checked: any 11-character text is
                                // accepted, while 10 or 12 characters show the toast and leave
                                // etTel unchanged.
                                if (findViewById<EditText>(R.id.et_desc)!!.text.length == 11) {
                                    binding.etTel.setText(
                                        findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                    )
                                    binding.etTel.tag =
                                        findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                } else {
                                    this@WriteClassmateActivity.toast("请输入正确的手机号")
                                }
                            }

                            2 -> {
                                binding.et2.setText(
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                )
                                binding.et2.tag =
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                            }

                            3 -> {
                                binding.et3.setText(
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                )
                                binding.et3.tag =
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                            }

                            4 -> {
                                binding.et4.setText(
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                )
                                binding.et4.tag =
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                            }

                            5 -> {
                                binding.et5.setText(
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                )
                                binding.et5.tag =
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                            }

                            6 -> {
                                binding.et6.setText(
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                )
                                binding.et6.tag =
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                            }

                            7 -> {
                                binding.et7.setText(
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                )
                                binding.et7.tag =
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                            }

                            8 -> {
                                binding.et8.setText(
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                                )
                                binding.et8.tag =
                                    findViewById<EditText>(R.id.et_desc)!!.text.toString()
                            }
                        }
                        dismiss()
                    }
                }
            }).show()
    }


    /**
     * Runs in a non-cancelable dialog scope. The preview switches to the local compressed file,
     * and the tag switches to the server's data, only when the response is non-null, has code 200
     * and carries data. On any other result the previous avatar and tag stay as they were.
     */
    fun uploadAvatar(avatarPath: String) {
        scopeDialog(cancelable = false) {
            val bean = addBagImg(avatarPath)
            if (bean != null) {
                if (bean.code == 200) {
                    bean.data?.let {
                        binding.ivAvatar.loadFile(avatarPath)
                        binding.ivAvatar.tag = it
                    }
                }
            }
        }
    }

    /**
     * Returns the path of a JPEG copy in the cache directory, or null if decoding or writing
     * fails. Both callers then skip the upload.
     */
    fun compressImage(originalPath: String): String? {
        return try {
            // The first decode, with inJustDecodeBounds set, loads no pixels and only fills
            // outWidth and outHeight, which calculateInSampleSize reads. The flag is then cleared
            // so the second decode produces a real bitmap.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(originalPath, this)
                inSampleSize = calculateInSampleSize(this, 1024, 1024) // 假设最大分辨率为 1024x1024
                inJustDecodeBounds = false
            }
            // A file that cannot be decoded yields null from the whole function rather than an
            // exception.
            val bitmap = BitmapFactory.decodeFile(originalPath, options) ?: return null
            // 在缓存目录中生成压缩后的文件
            val compressedFile = File.createTempFile(
                "compressed_",
                ".jpg",
                getCachePath(mContext!!)
            )
            // The JPEG is written at quality 80, and use closes the stream even if compress
            // throws, which then lands in the catch and returns null.
            FileOutputStream(compressedFile).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
            }
            // The downsampled bitmap is only needed for writing, so its pixel memory is released
            // before the path is returned.
            bitmap.recycle()
            compressedFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the largest power of two for which both halved dimensions, divided by it, still
     * reach the requested size. For example, a 4000x3000 image gives halves 2000x1500; with 1 both
     * reach 1024, so the value becomes 2; 1000 is below 1024, so the loop stops at 2 and decodes
     * about 2000x1500. A 1500x1200 image gives halves 750x600, so it stays at 1 and is decoded at
     * full size.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            while (
                (halfHeight / inSampleSize) >= reqHeight &&
                (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
    /**
     * Uses the app's external cache when external storage is mounted and that directory is
     * available, otherwise the internal cache. createTempFile adds a unique part to each
     * "compressed_" name, so repeated picks do not overwrite each other.
     */
    fun getCachePath(context: Context): File {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir ?: context.cacheDir
        } else {
            context.cacheDir
        }
    }
}
