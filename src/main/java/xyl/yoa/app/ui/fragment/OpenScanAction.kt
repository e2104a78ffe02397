/*
 * Action that starts the scan activity from the fragment's host activity, and does nothing when
 * the fragment is detached.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import xyl.yoa.app.ui.activity.mine.ScanActivity

/**
 * 打开扫码界面
 */
class OpenScanAction(private val fragment: MineFragment) : () -> Unit {

    override fun invoke() {
        fragment.activity?.let { it.startActivity(Intent(it,ScanActivity::class.java)) }
    }
}
