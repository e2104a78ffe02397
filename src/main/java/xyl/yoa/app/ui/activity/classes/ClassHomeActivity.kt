/*
 * Embeds a HomeFragment built from the intent's class id and isWalk flag, and closes itself when a
 * "FINISH_CLASS" event arrives.
 */
package xyl.yoa.app.ui.activity.classes

import android.util.Log
import com.drake.channel.receiveEvent
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.getIntentString
import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivityClassHomeBinding
import xyl.yoa.app.ui.fragment.HomeFragment

class ClassHomeActivity : BaseActivity<ActivityClassHomeBinding>() {
    private var isWalk = false
    private var classId = ""
    override fun getViewBinding() = ActivityClassHomeBinding.inflate(layoutInflater)

    override fun initView() {
        classId = getIntentString("CLASS_ID")
        isWalk = getIntentBoolean("isWalk")
        Log.e("OKPRFL_","12121212"+"--ClassHomeActivity--"+isWalk)
        // Replaces whatever is in the onef container. Allowing state loss keeps the commit from
        // throwing if the activity state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.onef, HomeFragment.newInstance(classId,isWalk))
            .commitAllowingStateLoss()
        // The String payload is ignored. Any event with this tag finishes the activity.
        receiveEvent<String>("FINISH_CLASS") {
            finish()
        }
    }
}
