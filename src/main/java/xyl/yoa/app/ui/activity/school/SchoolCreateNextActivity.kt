/*
 * Second step of creating a school: it takes the SchoolCreateData passed from the first step, has
 * the user pick a year and a school type, then submits the data and opens the success screen. The
 * year list is built locally, while the type list is fetched from the server on each tap. Picking
 * a type writes into both the schoolTypeId field and the shared data object, so initView must have
 * loaded data first. The chosen year travels only as a text label and is forwarded in the success
 * intent, not stored in data.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentSerializable
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import xyl.yoa.app.api.SchoolCreateData
import xyl.yoa.app.api.getClassTogradeslist
import xyl.yoa.app.api.updataSchool
import xyl.yoa.app.databinding.ActivitySchoolCreateNextBinding
import xyl.yoa.app.ext.showOnePickDialog
import xyl.yoa.app.ext.showOnePickDialog1

/**
 * @describe 创建学校，下一步
 */
class SchoolCreateNextActivity : BaseActivity<ActivitySchoolCreateNextBinding>() {

    var schoolId: Int = 0//学校id

    /**
     * Read from the "data" extra in initView; the type picker writes to it through ?., while
     * submission dereferences it with !!.
     */
    var data: SchoolCreateData? = null

    /**
     * Zero means no type has been picked yet; the submit handler uses it as that signal.
     */
    var schoolTypeId: Int = 0//学校类型

    override fun getViewBinding(): ActivitySchoolCreateNextBinding {
        return ActivitySchoolCreateNextBinding.inflate(layoutInflater)
    }

    override fun initView() {
        data = this.getIntentSerializable<SchoolCreateData>(
            "data"
        )
    }

    override fun onClick() {

        binding.apply {
            //选择年级
            tvLocation.onClick {
                // Rebuilt on every tap: 1970..2025 is inclusive, so there are 56 labels, with
                // position 0 giving "1970年" and 55 giving "2025年".
                val mArrGrade = arrayListOf<String>()
                //动态获取1970到2025
                for (i in 1970..2025) {
                    mArrGrade.add("$i" + "年")
                }
                // The picked label is kept only in tvLocation, which the submit handler later
                // reads as the year.
                this@SchoolCreateNextActivity.showOnePickDialog(
                    "选择年级",
                    "确定",
                    mArrGrade
                ) { position ->
                    tvLocation.text = mArrGrade[position!!]
                }


            }
            //选择类型
            tvType.onClick {
                // Names are added in server order, so a dialog position indexes both mArrType and
                // bean.data.
                val mArrType = arrayListOf<String>()
                // The request runs in a scope tied to this screen's lifecycle, and the dialog
                // opens only once the list has arrived.
                scopeNetLife {

                    val bean = getClassTogradeslist()
                    // A null response or null data list throws here, so no dialog opens.
                    bean?.data!!.forEach {
                        mArrType.add(it.gradeName)
                    }
                    // the second dialog argument is left at its default
                    this@SchoolCreateNextActivity.showOnePickDialog1(
                        "选择类型",
                        list = mArrType
                    ) { position ->
                        tvType.text = mArrType[position!!]
                        // The int id drives the submit check, while data receives the same id as a
                        // string together with the name.
                        schoolTypeId = bean.data!![position!!].gradeId
                        data?.schoolTypeId =  bean.data!![position!!].gradeId.toString()
                        data?.gradeName = bean.data!![position!!].gradeName
                    }
                }


            }

            //完成
            tvSure.onClick {
                // The year and type are both checked before any request is sent.
                val year = tvLocation.text.toString()
                if (year.pk().isEmpty()) {
                    toast("请选择学校学级")
                    return@onClick
                }
                if (year.pk().isEmpty()) {
                    toast("请选择学校学级")
                    return@onClick
                }
                if (schoolTypeId == 0) {
                    toast("请选择学校类型")
                    return@onClick
                }

                scopeNetLife {

                    // On any code other than 200 nothing happens, and the user stays on this step.
                    val bean = updataSchool(data!!)
                    if (bean?.code == 200) {

                        val intent = Intent(mContext, SchoolCreateSuccessActivity::class.java
                        )
                        // The id comes from data rather than from the schoolId field.
                        intent.putExtra("schoolId", data!!.schoolId)
                        intent.putExtra("schoolName", data!!.schoolName)
                        intent.putExtra("year", year)
                        startActivity(intent)
                        // Finishing keeps Back from returning to this step after the school is
                        // saved.
                        finish()
                    }

                }

            }
        }

    }


}
