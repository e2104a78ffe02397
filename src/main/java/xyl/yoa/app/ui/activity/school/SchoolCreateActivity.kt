/*
 * Collects a new school's details and submits them, with pickers for location, type and year.
 * Tapping the type field fetches the type list over the network, and the picked index sets
 * schoolTypeId, which the submit handler later sends. On a 200 response it opens the success
 * screen with the returned id and name plus the chosen year text, then closes itself.
 */
package xyl.yoa.app.ui.activity.school

import android.util.Log
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.start
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.extension.onClick
import xyl.yoa.app.api.SchoolCreateData
import xyl.yoa.app.api.addSchool
import xyl.yoa.app.api.getClassTogradeslist
import xyl.yoa.app.databinding.ActivitySchoolCreateBinding
import xyl.yoa.app.ext.cityPickView
import xyl.yoa.app.ext.showOnePickDialog
import xyl.yoa.app.ext.showOnePickDialog1

class SchoolCreateActivity : BaseActivity<ActivitySchoolCreateBinding>() {

    var data: SchoolCreateData? = null
    /**
     * Stays 0 until a type is picked, and is sent as is if none was chosen.
     */
    var schoolTypeId: Int = 0
    var gradeName: String = ""

    override fun getViewBinding(): ActivitySchoolCreateBinding =
        ActivitySchoolCreateBinding.inflate(layoutInflater)

    override fun initView() {}

    override fun onClick() {
        binding.tvLocation.onClick {
            cityPickView {
                binding.tvLocation.text = it
            }
        }

        binding.tvType.onClick {
            // Labels are added in the same order as the response list, so picker index i maps to
            // data entry i.
            val types = arrayListOf<String>()
            scopeNetLife {
                val schoolSctypeList = getClassTogradeslist()
                schoolSctypeList?.data!!.forEach {
                    types.add(it.gradeName)
                }
                showOnePickDialog1("选择类型", list = types) {
                    binding.tvType.text = types[it!!]
                    // Reads the id from the same response the labels came from, so the id matches
                    // the label shown.
                    schoolTypeId = schoolSctypeList.data!![it!!].gradeId
                    gradeName = schoolSctypeList.data!![it!!].gradeName
                }
            }
        }

        binding.tvClassGrades.onClick {
            KeyboardUtils.hideSoftInput(this@SchoolCreateActivity)
            val strings = arrayListOf<String>()
            // The range is inclusive: 56 entries, index 0 giving "1970年" and index 55 giving
            // "2025年".
            for (i in 1970..2025) {
                strings.add("${i}年")
            }
            showOnePickDialog("选择年级", "确定", strings) {
                binding.tvClassGrades.text = strings[it!!]
            }
        }

        binding.tvSure.onClick {
            Log.e("OKPRFL_", "点击创建班级")
            val name = binding.etName.text()
            val otherName = binding.etOtherName.text()
            val location = binding.tvLocation.text.toString()
            val address = binding.etAddress.text()
            val mark = binding.etMark.text()
            // The year is checked here but not sent to addSchool; it only reaches the success
            // screen as the "year" extra.
            val grades = binding.tvClassGrades.text.toString()

            if (name.pk().isEmpty()) {
                toast("请输入学校名")
                return@onClick
            }
            if (grades.pk().isEmpty()) {
                toast("请选择学校学级")
                return@onClick
            }
            scopeNetLife {
                val data = addSchool(name, otherName, location, mark, address, schoolTypeId)
                // Any other code does nothing, so the screen stays open with no message.
                if (data.code == 200) {
                    start(SchoolCreateSuccessActivity::class.java) {
                        putExtra("schoolId", data.data!!.schoolId)
                        putExtra("schoolName", data.data!!.schoolName)
                        putExtra("year", binding.tvClassGrades.text)
                    }
                    finish()
                }
            }
        }
    }
}
