/*
 * Resolves a chosen image path, compresses it through the activity and uploads it in the caller's
 * coroutine scope. When the server answers 200 with data, that data is sent as a picture message
 * in the chat.
 */
package xyl.yoa.app.xmpp

import android.net.Uri
import android.util.Log
import com.lalifa.utils.RealPathFromUriUtils
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.addBagImg

class ChatXmppImageUploader(
    private val avatarPath: String,
    private val activity: ChatXmppActivity
) {
    suspend fun upload(scope: CoroutineScope) {
        Log.e("OKPRFL_", "上传---1---"+avatarPath)
        // A path containing "content:" is treated as a URI and turned into a real file path first;
        // any other path is used as given.
        val path2 = if (avatarPath.contains("content:")) {
            RealPathFromUriUtils.getRealPathFromUri(activity.mContext!!, Uri.parse(avatarPath))
        } else {
            avatarPath
        }

        // If the resolved path is null, the upload ends silently. The compressed path is asserted
        // non-null, so a null from compressImage throws.
        val path1 = activity.compressImage(path2 ?: return)!!
        Log.e("OKPRFL_", "上传---1---"+path1)
        val resp = scope.addBagImg(path1)
        // A null response, a non-200 code or null data all end without sending anything.
        if (resp != null) {
            if (resp.code == 200) {
                if (resp.data != null) {
                    activity.sendPicMessage(resp.data)
                }
            }
        }


    }
}
