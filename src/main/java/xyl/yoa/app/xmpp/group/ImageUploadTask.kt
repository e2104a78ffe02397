/*
 * Sends a picked image to the group chat. It resolves the path, compresses the image through the
 * activity and uploads it with addBagImg. It then sends a picture message, but only when the
 * response code is 200 and the data is non-null.
 */
package xyl.yoa.app.xmpp.group

import android.net.Uri
import android.util.Log
import com.lalifa.utils.RealPathFromUriUtils
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.addBagImg

internal class ImageUploadTask(
    private val avatarPath: String,
    private val activity: ChatXmppGroupActivity
) {
    suspend fun upload(scope: CoroutineScope) {
        Log.e("OKPRFL_", "上传---1---$avatarPath")
        var imageuri:String? = avatarPath
        // Content URIs are turned into a file path. If that yields null, the upload stops here
        // without compressing.
        if (avatarPath.contains("content:")) {
            imageuri = RealPathFromUriUtils.getRealPathFromUri(activity.mContext!!, Uri.parse(avatarPath))
        }
        val imagesPath = imageuri ?: return
        activity.compressImage(imagesPath!!)!!.also {
            Log.e("OKPRFL_", "上传---1---$it")
            val bbd = scope.addBagImg(it)
            if (bbd?.code == 200) {
                val data = bbd.data
                if (data != null) run { activity.sendPicMessage(data) }
            }
        }
    }
}
