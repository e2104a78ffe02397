/*
 * Confirmation screen after a school is saved: it reads the school id, name and year as string
 * extras in initView. Tapping tvSure passes them on to ClassListActivity under new key names and
 * then closes this screen.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import xyl.yoa.app.databinding.ActivitySchoolCreateSuccessBinding
import xyl.yoa.app.ui.activity.classes.ClassListActivity

/**
 * @describe 创建学校，创建成功
 */
class SchoolCreateSuccessActivity : BaseActivity<ActivitySchoolCreateSuccessBinding>() {

    /**
     * These stay empty until initView reads the extras.
     */
    var schoolId: String = ""
    var schoolName: String = ""
    var year: String = ""
    override fun getViewBinding(): ActivitySchoolCreateSuccessBinding {
        return ActivitySchoolCreateSuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        schoolId = this.getIntentString("schoolId")
        schoolName = this.getIntentString("schoolName")
        year = this.getIntentString("year")
    }

    override fun onClick() {
        //立即使用
        binding.tvSure.onClick {
            val intent = Intent(this@SchoolCreateSuccessActivity, ClassListActivity::class.java)
            // The keys change here from those read in initView to YEAR, SCHOOL_NAME and SCHOOL_ID.
            intent.putExtra("YEAR", year)
            intent.putExtra("SCHOOL_NAME", schoolName)
            intent.putExtra("SCHOOL_ID", schoolId)
            this@SchoolCreateSuccessActivity.startActivity(intent)
            // Finishing keeps the success screen out of the back stack.
            finish()
        }
    }
}
