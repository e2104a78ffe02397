/*
 * Screen for composing a post with text and up to nine pictures, shown in a grid whose last cell
 * is an add-picture placeholder while there is room. Picking from the camera or album replaces the
 * placeholder with the new pictures and adds it back only if the grid is not full. Removing a
 * picture restores the placeholder if it was missing, and isHaveAdd records which state the grid
 * is in. On send, each picture is resolved to a file path, shrunk into a temporary JPEG, uploaded
 * and deleted, and the returned URLs are joined with commas and posted together with the text and
 * the radio-group value.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.lalifa.base.BaseActivity
import com.lalifa.extension.imagePick
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import com.lalifa.extension.takePhoto1
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.ypx.imagepicker.bean.ImageItem
import org.simple.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import xyl.yoa.app.R
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.addPalPhotoInfo
import xyl.yoa.app.databinding.ActivityPostingUpdatesBinding
import xyl.yoa.app.ext.showSelectPictureDialog
import xyl.yoa.app.ui.adapter.picList
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor

/**
 * 发布动态
 * */
class PostingUpdatesActivity : BaseActivity<ActivityPostingUpdatesBinding>() {

    /**
     * Shared placeholder cell marked as the add item; the same instance is removed and re-added,
     * so it must always sit last in the list.
     */
    val addPic=TipOffPicData("",true)
    //单选按钮选择的值 默认2
    var photoStandby=2
    //是否有添加按钮 默认有
    var isHaveAdd=true

    override fun getViewBinding() = ActivityPostingUpdatesBinding.inflate(layoutInflater)

    override fun initView() {
        // The adapter starts with only the placeholder, so an empty grid still offers the add
        // cell.
        binding.recyclerView.picList().apply {
            models = arrayListOf(addPic)
            // Both click ids resolve the tapped row through modelPosition before branching.
            onFastClick(R.id.iv_pic, R.id.iv_remove) { id ->
                val model:TipOffPicData=this@apply.getModel(modelPosition)
                when(id){
                    R.id.iv_pic->{
                        //点击图片
                        if (model.isAdd){
                            //添加照片
                            addPic()
                        }
                    }
                    // After a removal there is always room again, so a grid that had dropped the
                    // placeholder gets it back at the end.
                    R.id.iv_remove->{
                        //移除照片
                        removeAt(modelPosition)
                        if (!isHaveAdd){
                            addModels(listOf(addPic))
                            isHaveAdd=true
                        }
                    }

                }
            }
        }

        // Maps the three radio buttons to 0, 1 and 2 in photoStandby, which is sent unchanged as
        // the third argument of addPalPhotoInfo.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButton1 -> {
                    photoStandby=0
                }
                R.id.radioButton2 -> {
                    photoStandby=1
                }
                R.id.radioButton3 -> {
                    photoStandby=2
                }
            }
        }
    }

    override fun onClick() {
        binding.tvSend.onClick {
            // Empty text blocks sending even when pictures are attached.
            val text=binding.etContent.text()
            if (text.isEmpty()){
                toast("请输入内容")
            }else{
                scopeDialog {
                    // Reads the live adapter list, so the placeholder is still in it and is
                    // skipped by its isAdd flag.
                    val bigList = binding.recyclerView.bindingAdapter.models as MutableList<TipOffPicData>
                    var comparison = ""
                    Log.e("OKPRFL_","上传---0---")
                    // Pictures are processed one after another; a picture whose path cannot be
                    // resolved or compressed is skipped through return@forEach, and the others
                    // still upload.
                    bigList.forEach { item ->
                        //跳过添加按钮
                        if (!item.isAdd){
                            Log.e("OKPRFL_","上传---1---"+item.path)

                            // 处理 Uri 或文件路径
                            val imagePath = if (item.path.contains("content:")) {
                                // 如果是 Uri，转换为绝对文件路径
                                getRealPathFromUri(mContext!!, Uri.parse(item.path)) ?: return@forEach
                            } else {
                                // 如果已经是文件路径，直接使用
                                item.path
                            }
                            
                            Log.e("OKPRFL_","上传---2---"+imagePath)
                            
                            // 压缩图片
                            val compressedImagePath = compressImage(imagePath) ?: return@forEach
                            Log.e("OKPRFL_","上传---22---"+compressedImagePath)

                            // 获取上传后返回的服务器 url
                            val httpImageUrlPeople= try {
                                // The finally block deletes the compressed copy whether the upload
                                // returns or throws.
                                addBagImg(compressedImagePath)
                            } finally {
                                // 清理压缩产生的临时文件
                                cleanTempFile(compressedImagePath)
                            }
                            // Only responses with code 200 add their URL, so failed uploads drop
                            // out of the list without stopping the post.
                            if (httpImageUrlPeople!!.code==200){
                                Log.e("OKPRFL_","上传---3---"+compressedImagePath)
                                comparison +=httpImageUrlPeople.data+","
                            }
                        }
                    }
                    Log.e("OKPRFL_","上传---00---")
                    // Removes the trailing comma: URLs a and b build "a,b," and become "a,b"; with
                    // no successful upload the string stays empty and the post is still sent.
                    if (comparison.isNotEmpty()){
                        comparison=comparison.substring(0,comparison.length-1)
                    }
                    val addPalPhotoInfo = addPalPhotoInfo(text,comparison,photoStandby)
                    if (addPalPhotoInfo.code==200){
                        // Posts an event tagged PostingUpdatesActivity so subscribers of that tag
                        // can react, then closes the screen, only when the post call returns 200.
                        EventBus.getDefault().post("","PostingUpdatesActivity")
                        finish()
                    }
                }
            }
        }
    }
    /**
     * Hides the keyboard, then lets the user choose camera or album; each path asks for its own
     * permission and returns early on any denial, logging whether the user chose not to be asked
     * again.
     */
    fun addPic(){
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(this)
        var bigList = binding.recyclerView.bindingAdapter.models as MutableList<TipOffPicData>
        //还可以选的数量
        val number2=10-bigList.size
        showSelectPictureDialog {
            if (it.id==R.id.tv_camera){
                //申请相机权限
                XXPermissions.with(this)
                    .permission(PermissionLists.getCameraPermission()) //相机
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
                    .request(object : OnPermissionCallback {
                        override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                            if (deniedList.isNotEmpty()) {
                                val doNotAskAgain =
                                    XXPermissions.isDoNotAskAgainPermissions(this@PostingUpdatesActivity, deniedList)
                                Log.e("OKPRFL_1","申请权限失败----***$doNotAskAgain")
                                return
                            } else {
                                //1直接返回图片路径
                                takePhoto1{result ->
                                    val path=(result[0] as ImageItem).imageFilterPath
                                    Log.e("OKPRFL_","路径____"+path)
                                    val tipOffPicData=TipOffPicData(path!!,false)
                                    // Drops the placeholder, which is last, before adding the
                                    // photo, so it never ends up between pictures.
                                    bigList.remove(bigList.last())
                                    bigList.add(tipOffPicData)
                                    // The placeholder is re-added unless the photo made the list
                                    // nine pictures long, and isHaveAdd follows that choice.
                                    if (bigList.size!=9){
                                        bigList.add(addPic)
                                        isHaveAdd=true
                                    }else{
                                        isHaveAdd=false
                                    }
                                    binding.recyclerView.bindingAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    })
            }else if (it.id==R.id.tv_album){
                //读取相册图片权限
                XXPermissions.with(this)
                    .permission(PermissionLists.getReadMediaImagesPermission())
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
                    .request(object : OnPermissionCallback {
                        override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                            if (deniedList.isNotEmpty()) {
                                val doNotAskAgain =
                                    XXPermissions.isDoNotAskAgainPermissions(this@PostingUpdatesActivity, deniedList)
                                Log.e("OKPRFL_1","申请权限失败----***$doNotAskAgain")
                                return
                            } else {
                                //从相册中选择
                                imagePick(maxCount = number2){result ->
                                    val arrayList=ArrayList<TipOffPicData>()
                                    // Each picked item is wrapped as a non-add cell using its
                                    // imageFilterPath.
                                    result.forEach { itItem ->
                                        val path=(itItem as ImageItem).imageFilterPath
                                        val tipOffPicData=TipOffPicData(path,false)
                                        arrayList.add(tipOffPicData)
                                    }
                                    // Same swap as for the camera: with three picked out of nine
                                    // slots, the list goes from 1 to 3 pictures plus the
                                    // placeholder, 4 cells in total.
                                    bigList.remove(bigList.last())
                                    bigList.addAll(arrayList)
                                    // Picking exactly number2 pictures fills the grid, so the
                                    // placeholder stays off and isHaveAdd becomes false.
                                    if (arrayList.size!=number2){
                                        bigList.add(addPic)
                                        isHaveAdd=true
                                    }else{
                                        isHaveAdd=false
                                    }
                                    binding.recyclerView.bindingAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    })
            }
        }
    }
    //从 Uri 获取文件路径
    fun getRealPathFromUri(context: Context, contentUri: Uri?): String? {
        // Looks up the file path of a content Uri through the MediaStore DATA column; the cursor
        // is closed in finally on every path.
        var cursor: Cursor? = null
        try {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, filePathColumn, null, null, null)
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // A query with no rows gives null, which makes the caller skip that picture.
            if (!cursor.moveToFirst()) return null
            return cursor.getString(columnIndex)
        } finally {
            cursor?.close()
        }
    }
    
    /**
     * 压缩图片并返回新路径
     * @param originalPath 原始图片路径
     * @return 压缩后图片路径
     */
    fun compressImage(originalPath: String): String? {
        // Decodes in two passes so a large photo is never loaded at full size, then writes it as
        // JPEG at quality 80 into a temporary file; any exception or failed decode returns null.
        try {
            // 读取原始图片
            val options = BitmapFactory.Options()
            // This first pass only fills outWidth and outHeight without allocating pixels, for
            // calculateInSampleSize to read.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(originalPath, options)
            
            // 计算缩放比例
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
            options.inJustDecodeBounds = false
            
            // 加载缩放后的图片
            val bitmap = BitmapFactory.decodeFile(originalPath, options) ?: return null
            
            // 创建临时文件
            val tempFile = File.createTempFile(
                "compressed_",
                ".jpg",
                getCachePath(mContext!!)
            )
            
            // 压缩图片并保存
            FileOutputStream(tempFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            }
            // The pixels are freed once they are written out, because only the file path leaves
            // this method.
            bitmap.recycle()
            
            return tempFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
    
    /**
     * Picks the largest power of two that keeps both halved dimensions at or above the requested
     * size: 4000x3000 with 1024x1024 halves to 2000x1500, which passes at 1 and fails at 2, so it
     * returns 2 and the image decodes at about 2000x1500.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        
        // An image already within 1024 on both sides, such as 800x600, keeps a sample size of 1
        // and decodes at full size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        
        return inSampleSize
    }
    /**
     * Uses the external cache when storage is mounted and that directory exists, and the internal
     * cache otherwise, so compressed files stay in app-private cache space.
     */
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
     * 清理压缩产生的临时文件
     * @param tempPath 临时文件路径
     */
    fun cleanTempFile(tempPath: String) {
        // Deletes only if the file exists and swallows any error, so cleanup inside the upload's
        // finally block cannot replace the upload's own result or exception.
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
