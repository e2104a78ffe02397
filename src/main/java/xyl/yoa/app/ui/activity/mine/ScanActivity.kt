/*
 * Scans QR and DataMatrix codes through a camera view limited to a centred square and opens a
 * friend profile for a matching code. initViewBundle does all setup in order: the bounding box,
 * the RemoteView, the result callback, the manager's onCreate with the saved state, then adding
 * the view to rim1. The lazy manager captures remoteView on first use, so its first access must
 * stay after the view is built.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.lalifa.base.BaseActivity
import xyl.yoa.app.databinding.ActivityScanBinding
import xyl.yoa.app.widght.scan.RemoteViewManager

/**
 * 二维码扫描
 */
class ScanActivity : BaseActivity<ActivityScanBinding>() {
    private var remoteView: RemoteView? = null
    private val remoteViewManager: RemoteViewManager by lazy {
        RemoteViewManager(remoteView)
    }

    companion object {
        /**
         * Side of the scan square in dp; it is multiplied by screen density to get pixels.
         */
        const val SCAN_FRAME_SIZE = 300
    }

    override fun getViewBinding(): ActivityScanBinding {
        return ActivityScanBinding.inflate(layoutInflater)
    }

    override fun initView() {}
    override fun initViewBundle(savedInstanceState: Bundle?) {
        initScanView(savedInstanceState)
    }

    private fun initScanView(savedInstanceState: Bundle?) {
        val dm = resources.displayMetrics
        val density = dm.density
        val mScreenWidth = dm.widthPixels
        val mScreenHeight = dm.heightPixels
        val scanFrameSize = SCAN_FRAME_SIZE
        val rect = Rect()
        // Example: a 1080-pixel-wide screen at density 3 gives 540 - 450 = 90 for left and 990 for
        // right, a 900-pixel square centred on screen.
        rect.left = (mScreenWidth / 2 - scanFrameSize * density / 2).toInt()
        rect.right = (mScreenWidth / 2 + scanFrameSize * density / 2).toInt()
        rect.top = (mScreenHeight / 2 - scanFrameSize * density / 2).toInt()
        rect.bottom = (mScreenHeight / 2 + scanFrameSize * density / 2).toInt()
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(
            HmsScan.QRCODE_SCAN_TYPE,
            HmsScan.DATAMATRIX_SCAN_TYPE
        ).build()

        remoteView?.let {
            // Only the first detected code is used, and only when its raw text is non-empty.
            it.setOnResultCallback { result ->
                if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                        result[0].originalValue
                    )
                ) {
                    onScanResultCallback(result[0].originalValue)
                }
            }
        }
        remoteViewManager.onCreate(this, savedInstanceState)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.rim1.addView(remoteView, params)
    }

    private fun onScanResultCallback(value: String?) {
        // Codes without the prefix are ignored. For a match, every occurrence of the prefix is
        // stripped, the rest is sent as USER_ID, and this screen closes.
        if (null != value && value.length > 0 && value.startsWith("#xylyoa:")) {
            Log.e("OKPRFL_", "扫码结果${value}")
            startActivity(Intent(this, FriendInfoActivity::class.java).apply {
                putExtra("USER_ID", value.replace("#xylyoa:", ""))
            })
            finish()
        }
    }
}
