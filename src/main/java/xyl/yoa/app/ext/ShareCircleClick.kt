/*
 * Click handler that reports "1" to the callback, shares shareAction to Platform.CIRCLE through
 * UmengClient only when isNeed is true, and then dismisses the dialog layer.
 */
package xyl.yoa.app.ext

import android.view.View
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.umeng.socialize.ShareAction
import per.goweii.layer.dialog.DialogLayer

class ShareCircleClick(private val callback: (String) -> Unit, private val isNeed: Boolean, private val layer: DialogLayer, private val shareAction: ShareAction) : (View) -> Unit {
    override fun invoke(view: View) {
        callback("1")
        if (isNeed) {
            // The share is started from the layer's activity before the layer is dismissed.
            UmengClient.share(layer.activity, Platform.CIRCLE, shareAction) { shareMedia ->
            }
        }
        layer.dismiss()
    }
}
