/*
 * Shows and edits one class's settings (name, type, size, layout, member and admin pages, report
 * handling, display switches, leaving the class) for the class id passed in the launching intent.
 * initView reads the id and the caller's admin level, chooses which admin rows to show, and sets
 * the two switches from stored preferences. onClick wires each row either to another screen
 * carrying the class id, or to a picker whose choice goes to editToclass. onResume reloads the
 * class info on every return, and onActivityResult applies a renamed class straight away.
 */
package xyl.yoa.app.ui.activity.classes

import android.app.Activity
import android.content.Intent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.startCode
import com.lalifa.extension.visible
import com.lalifa.utils.SPUtil
import xyl.yoa.app.MApplication
import xyl.yoa.app.api.editToclass
import xyl.yoa.app.api.getClassInfo
import xyl.yoa.app.api.getClassLayout
import xyl.yoa.app.api.removeClassSeat
import xyl.yoa.app.databinding.ActivityClassSetBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showOnePickDialog
import xyl.yoa.app.ext.showOnePickDialog1

class ClassSetActivity : BaseActivity<ActivityClassSetBinding>() {
    /**
     * Empty until initView reads the intent, and it is sent with most server calls and child
     * screens.
     */
    private var classId = ""
    /**
     * Levels 0 and 1 unlock the admin rows, and only 0 also unlocks tvRemoveSetManager; if the
     * intent sets a level, it replaces the default of 2.
     */
    private var adminIdentity = 2

    override fun getViewBinding(): ActivityClassSetBinding = ActivityClassSetBinding.inflate(
        layoutInflater
    )

    override fun initView() {
        classId = getIntentString("CLASS_ID")
        adminIdentity = getIntentInt("CLASS_ADMIN_IDENTITY")

        binding.run {
            // Example: level 1 shows groupAdmin and tvRemoveManager but hides tvRemoveSetManager,
            // while level 2 or any other value hides both.
            if (adminIdentity == 0 || adminIdentity == 1) {
                groupAdmin.visible()
                tvRemoveManager.visible()

                if (adminIdentity == 0) {
                    tvRemoveSetManager.visible()
                } else {
                    tvRemoveSetManager.gone()
                }

            } else {
                groupAdmin.gone()
                tvRemoveManager.gone()
            }

            // The preferences store "hide" flags, so each switch shows the inverse; by default the
            // car switch starts off and the message switch starts on.
            val car = SPUtil.getBoolean("IS_HIDE_CAR", true)
            val message = SPUtil.getBoolean("IS_HIDE_MESSAGE", false)

            swCar.isChecked = !car
            swMessage.isChecked = !message
        }
    }

    override fun onClick() {
        binding.run {
            //班级名称编辑
            tvClassName.onClick {
                // Request code 1001 is the one onActivityResult checks to show the new name
                // without waiting for onResume.
                startCode(
                    ClassNameSetActivity::class.java,
                    1001
                ) {
                    putExtra("CLASS_ID", classId)
                    putExtra("CLASS_NAME", tvClassNameContent.text)
                }
            }
            //班级公告
            tvClassNotice.onClick {
                val intent = Intent(this@ClassSetActivity, ClassNoticeSetActivity::class.java)
                intent.putExtra("CLASS_ID", classId)
                startActivity(intent)
            }
            //签到设置
            tvSing.onClick {
                val intent = Intent(this@ClassSetActivity, ClassSingSetActivity::class.java)
                intent.putExtra("CLASS_ID", "")
                startActivity(intent)
            }
            //班级类型
            tvClassType.onClick {
                val list = ArrayList<String>()

                scopeNetLife {
                    list.add("大学")
                    list.add("高中(中专)")
                    list.add("初中")
                    list.add("小学")

                    // The chosen label is shown at once, and the same label string is what
                    // editToclass sends as classGrades.
                    showOnePickDialog1("选择类型", list = list) { i ->
                        tvClassTypeName.text = list[i!!]

                        scopeDialog {
                            editToclass(classId, classGrades = list[i!!])
                        }
                    }
                }
            }
            //成员管理
            tvMember.onClick {
                val intent = Intent(this@ClassSetActivity, ClassMemberManagerActivity::class.java)
                intent.putExtra("CLASS_ID", classId)
                intent.putExtra("CLASS_ADMIN_IDENTITY", adminIdentity)
                startActivity(intent)
            }
            //入班申请管理
            tvApplication.onClick {
                val intent = Intent(this@ClassSetActivity, ClassApplicationManagementActivity::class.java)
                intent.putExtra("CLASS_ID", classId)
                startActivity(intent)
            }
            //班级人数
            tvUserNumber.onClick {
                // The two lists run in parallel by index, so the picker index picks both the label
                // and the number sent, for example index 2 shows "70人" and sends 70.
                val list = arrayListOf("50人", "60人", "70人", "80人", "90人")
                val listNumber = arrayListOf(50, 60, 70, 80, 90)

                showOnePickDialog("选择人数", list = list) { i ->
                    tvUserNumberContent.text = list[i!!]

                    scopeNetLife {
                        editToclass(classId, gradeNum = listNumber[i!!])
                    }
                }
            }
            //班级布局
            tvLayout.onClick {
                // The layout options come from the server each time, using each entry's
                // businessVal as both the option text and the value saved.
                scopeNetLife {
                    val bean = getClassLayout()
                    val list = ArrayList<String>()

                    bean.data!!.forEach {
                        list.add(it.businessVal)
                    }

                    showOnePickDialog("选择布局", list = list) { i ->
                        scopeNetLife {
                            // Here the label changes only after editToclass returns, unlike the
                            // type and size pickers, which set their labels first.
                            editToclass(classId, classLayout = list[i!!])
                            tvLayoutContent.text = list[i!!]
                        }
                    }
                }
            }
            //点歌用户管理
            tvSong.onClick {
                val intent = Intent(this@ClassSetActivity, ClassSongUserActivity::class.java)
                intent.putExtra("CLASS_ID", classId)
                startActivity(intent)
            }
            //移除设置管理员
            tvRemoveSetManager.onClick {
                val intent = Intent(this@ClassSetActivity, ClassLeaderManagerActivity::class.java)
                intent.putExtra("CLASS_ID", classId)
                // Both admin rows open the same screen, and the type extra tells it which mode to
                // use: 0 for this row, 1 for tvRemoveManager.
                intent.putExtra("type", 0)
                startActivity(intent)
            }
            //移除管理员
            tvRemoveManager.onClick {
                val intent = Intent(this@ClassSetActivity, ClassLeaderManagerActivity::class.java)
                intent.putExtra("CLASS_ID", classId)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            //消息举报
            tvTipOff.onClick {
                val intent = Intent(this@ClassSetActivity, TipOffManagerActivity::class.java)
                intent.putExtra("CLASS_ID", classId)
                startActivity(intent)
            }
            //显示座驾
            swCar.setOnCheckedChangeListener { _, isChecked ->
                SPUtil.set("IS_HIDE_CAR", !isChecked)
            }
            //显示留言
            swMessage.setOnCheckedChangeListener { _, isChecked ->
                SPUtil.set("IS_HIDE_MESSAGE", !isChecked)
            }
            //退出班级
            tvOut.onClick {
                // Leaving takes effect only after the user confirms and the server answers with
                // code 200, and any other code leaves this screen open.
                showClearConfirmDialog("确认退出该班级？") {
                    scopeNetLife {
                        val bean = removeClassSeat(classId = classId)
                        if (bean.code == 200) {
                            // Both events carry an empty payload under the CLASS_TO_LIST and
                            // CLASS_ID tags, for whatever screens listen on those tags.
                            sendEvent("", "CLASS_TO_LIST")
                            sendEvent("", "CLASS_ID")
                            // ClassHomeActivity is closed as well, so leaving does not return the
                            // user to a home screen for the class they left.
                            MApplication.get()
                                .finishActivity(ClassHomeActivity::class.java)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the labels refresh after each child screen returns and
        // overwrite any label set locally by a picker.
        scopeNetLife {
            val bean = getClassInfo(classId)
            binding.run {
                tvClassNameContent.text = bean?.data?.className
                tvUserNumberContent.text = "${bean?.data?.gradeNum}人"
                tvLayoutContent.text = bean?.data?.classLayouts
                tvClassTypeName.text = bean?.data?.classGrades
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result with request code 1001 is handled, and its CLASS_NAME extra becomes
        // the shown name.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    val className = data?.getStringExtra("CLASS_NAME")
                    binding.tvClassNameContent.text = className
                }
            }
        }

    }
}
