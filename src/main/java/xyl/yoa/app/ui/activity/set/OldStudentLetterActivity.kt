/*
 * Plays the drawable icon_new_lao as an animated gif in its image view through Glide, which ties
 * the load to this activity's lifecycle.
 */
package xyl.yoa.app.ui.activity.set

import com.bumptech.glide.Glide
import com.lalifa.base.BaseActivity
import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivityOldStudentLetterBinding

class OldStudentLetterActivity : BaseActivity<ActivityOldStudentLetterBinding>() {

    override fun getViewBinding(): ActivityOldStudentLetterBinding {
        return ActivityOldStudentLetterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        Glide.with(this).asGif().load(R.drawable.icon_new_lao).into(binding.ivYindao00)
    }

}
