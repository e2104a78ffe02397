/*
 * Collects the details of a new class from a text field and picker dialogs, checks them in a fixed
 * order, and submits them for the school whose id arrives in the launching intent. Most values are
 * read back from the bound views at submit time. The head count and the year are different: picker
 * callbacks store them in the gradeNumber and year fields. The layout choices are fetched from the
 * server on each tap. After a successful create, the screen opens MainActivity and finishes.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Intent
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import xyl.yoa.app.api.addSchoolToclass
import xyl.yoa.app.api.getClassLayout
import xyl.yoa.app.databinding.ActivityClassCreateBinding
import xyl.yoa.app.ext.showOnePickDialog
import xyl.yoa.app.ext.showOnePickDialog1
import xyl.yoa.app.ext.showOnePickDialogClass
import xyl.yoa.app.ui.MainActivity

class ClassCreateActivity : BaseActivity<ActivityClassCreateBinding>() {

    /**
     * Set from the "SCHOOL_ID" extra in initView and passed unchanged to addSchoolToclass.
     * initView therefore has to run before a submit.
     */
    private var schoolId: String = ""
    override fun getViewBinding() = ActivityClassCreateBinding.inflate(layoutInflater)

    override fun initView() {
        schoolId = getIntentString("SCHOOL_ID")
    }

    /**
     * Holds only the numeric part of the chosen head count, for example "50人" becomes "50". The
     * submit check reads this field rather than tvNumber's text.
     */
    var gradeNumber = ""
    /**
     * Holds the full picked label, such as "2020年". The submit step strips the suffix to get
     * "2020".
     */
    var year = ""

    override fun onClick() {
        with(binding) {
            // The chosen label text itself becomes the class type that is sent, because submit
            // reads it back from tvClassType.
            tvClassType.onClick {
                KeyboardUtils.hideSoftInput(this@ClassCreateActivity)
                val data = ArrayList<String>()
                scopeNetLife {
                    data.add("大学")
                    data.add("高中(中专)")
                    data.add("初中")
                    data.add("小学")
                    showOnePickDialog1("选择类型", list = data) { position ->
                        tvClassType.text = data[position!!]
                    }
                }
            }
            tvClassGrades.onClick {
                hideKeyboard(etName)
                val data = ArrayList<String>()
                // The range is inclusive, so this builds 56 labels from "1970年" through "2025年".
                for (i in 1970..2025) {
                    data.add("$i" + "年")
                }
                showOnePickDialogClass("选择年级", "确定", data) { position ->
                    year = data[position!!]
                    tvClassGrades.text = year
                }
            }
            tvNumber.onClick {
                hideKeyboard(etName)
                val data = arrayListOf("50人", "60人", "70人", "80人")
                showOnePickDialog("选择人数", list = data) { position ->
                    tvNumber.text = data[position!!]
                    // Strip the trailing unit character to keep only the number
                    gradeNumber = data[position!!].substring(0, data[position!!].length - 1)
                }

            }
            tvClassWeight.onClick {
                hideKeyboard(etName)
                scopeNetLife {
                    // Each tap requests the layout list again. Each item's businessVal is shown,
                    // and the picked value is placed in tvClassWeight, where submit reads it.
                    getClassLayout().let { data ->
                        val classLayout = ArrayList<String>()
                        data.data!!.forEach {
                            classLayout.add(it.businessVal)
                        }
                        showOnePickDialog("选择布局", list = classLayout) { position ->
                            tvClassWeight.text = classLayout[position!!]
                        }
                    }
                }
            }
            tvSure.onClick {
                val className = binding.etName.text()
                val classType = binding.tvClassType.text.toString()
                val classWeight = binding.tvClassWeight.text.toString()
                val classGrades = binding.tvClassGrades.text.toString()
                // The checks run in this order, and only the first one that fails shows its toast.
                // A submit with several blanks therefore reports just the name first.
                when {
                    className.pk().isEmpty() -> {
                        toast("请输入班级名称")
                    }

                    classType.pk().isEmpty() -> {
                        toast("请选择班级类型")
                    }

                    classGrades.pk().isEmpty() -> {
                        toast("请选择学级")
                    }

                    gradeNumber.pk().isEmpty() -> {
                        toast("请选择班级人数")
                    }

                    classWeight.pk().isEmpty() -> {
                        toast("请选择布局")
                    }

                    else -> {
                        // For example, a year of "2020年" yields boundarys "2020". This is the
                        // value sent as the last argument.
                        val boundarys = year.replace("年", "")
                        scopeDialog {
                            val bean = addSchoolToclass(
                                className, classType, gradeNumber,
                                classWeight, schoolId, boundarys
                            )
                            // Only a non-null response with code 200 shows its message and
                            // navigates. In any other case the screen stays open with its entered
                            // values.
                            if (bean != null && bean.code == 200) {
                                toast(bean.msg)
                                startActivity(
                                    Intent(
                                        this@ClassCreateActivity,
                                        MainActivity::class.java
                                    )
                                )
                                // Finishing removes this screen, so going back from MainActivity
                                // does not return to the filled-in form.
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

}
