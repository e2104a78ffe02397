/*
 * Shows a paged, searchable list of classes for one school and enrollment year taken from intent
 * extras, and lets the user enter, visit or apply to join a class. initView reads the extras and
 * wires the adapter clicks, the two guide overlays kept in preferences, and the search row, which
 * appears only for users linked to this school. It also wires the refresh and load-more callbacks,
 * which share currentPage and friendName with getData. Joining and creating both fetch auth info
 * first and branch on authStatus: 1 shows a toast, 2 proceeds, and 3 or missing data offers
 * authentication. The "toCreatShool" and "toAddClass" events resume those flows from elsewhere,
 * and onResume reloads the list.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Intent
import android.util.Log
import android.view.inputmethod.EditorInfo

import com.blankj.utilcode.util.SPUtils
import com.drake.brv.PageRefreshLayout
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.extension.visible
import com.lalifa.utils.SPUtil

import xyl.yoa.app.R
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.api.getSchoolToclassList
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.joinClass
import xyl.yoa.app.databinding.ActivityClassListBinding
import xyl.yoa.app.ext.showOneBtnDialog
import xyl.yoa.app.ext.showTwoConfirmDialog
import xyl.yoa.app.ext.jumpToClassActivity
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.activity.school.SchoolCreateActivity
import xyl.yoa.app.ui.adapter.classList
import xyl.yoa.app.utils.UserManager

class ClassListActivity : BaseActivity<ActivityClassListBinding>() {
    override fun getViewBinding(): ActivityClassListBinding {
        return ActivityClassListBinding.inflate(layoutInflater)
    }

    /**
     * Page number sent to getSchoolToclassList; refresh resets it to 1, load-more increments it,
     * and getData rolls it back when a later page fails.
     */
    private var currentPage = 1
    private var schoolId = ""
    private var year = ""
    /**
     * Name filter sent as className; it stays empty until a search is submitted and is kept for
     * later pages, so load-more stays filtered.
     */
    var friendName = ""
    private var typeName = ""

    override fun initView() {
        // year is both the title and a request value; getData strips the 年 character, so "2023年"
        // is sent as "2023".
        year = getIntentString("YEAR")
        typeName = getIntentString("SCHOOL_TYPE")
        schoolId = getIntentString("SCHOOL_ID")

        val yearName: String = getIntentString("SCHOOL_NAME")

        binding.tvTitleTop.text = year
        binding.tvTitleDesc.text = yearName

        // tv_walk opens the class with flag true and no membership check; tv_into branches on the
        // row's whether value.
        binding.included.recyclerView.classList().onFastClick(R.id.tv_into, R.id.tv_walk) { id ->
            val data = getModel<ClassListData>()
            when (id) {
                R.id.tv_walk -> {
                    jumpToClassActivity(data.classId, true)
                }

                R.id.tv_into -> {
                    // "YN" only shows a toast; "Y" stores the class id and opens the class with
                    // flag false; any other value, including empty, goes through joinClass's auth
                    // checks.
                    when (data.whether) {
                        "YN" -> {
                            toast("审核中")
                        }

                        "Y" -> {
                            SPUtil.set("CLASS_ID", data.classId)
                            jumpToClassActivity(data.classId, false)
                            finish()
                        }

                        else -> {
                            joinClass(data)
                        }
                    }
                }
            }
        }

        // The yindao5 overlay is only considered inside yindao4's OK handler, so each flag is set
        // only when its OK button is tapped.
        val spuitls = SPUtils.getInstance("yindao")
        if (spuitls.getBoolean("yindao4", false)) {
            binding.llYindao4.gone()
        } else {
            binding.llYindao4.visible()
            binding.llOk.onClick {
                spuitls.put("yindao4", true)
                binding.llYindao4.gone()
                if (spuitls.getBoolean("yindao5", false)) {
                    binding.llYindao5.gone()
                } else {
                    binding.llYindao5.visible()
                    binding.llOk1.onClick {
                        spuitls.put("yindao5", true)
                        binding.llYindao5.gone()
                    }
                }
            }
        }

        // The search row stays hidden when schoolIdList is null or lacks this schoolId.
        scopeNetLife {
            val userBean = getUserInfo()
            val model = userBean.data!!
            if (null == model.schoolIdList) {
                binding.llSearchStudent.gone()
            } else {
                if (model.schoolIdList!!.contains(schoolId)) {
                    binding.llSearchStudent.visible()
                    // The search IME action copies the text into friendName and triggers a
                    // refresh, which restarts at page 1; returning false for other actions leaves
                    // them to default handling.
                    binding.etSearch.setOnEditorActionListener { _, i, _ ->
                        if (i == EditorInfo.IME_ACTION_SEARCH) {
                            friendName = binding.etSearch.text()
                            binding.included.refreshLayout.refresh()
                            return@setOnEditorActionListener true
                        }
                        return@setOnEditorActionListener false
                    }
                } else {
                    binding.llSearchStudent.gone()
                }
            }
        }

        // Both callbacks fetch through getData, which reads currentPage as set here.
        binding.included.refreshLayout.onRefresh {
            currentPage = 1
            getData()
        }.onLoadMore {
            currentPage++
            getData()
        }
        binding.tvSearch.onClick {
            friendName = binding.etSearch.text()
            binding.included.refreshLayout.refresh()
        }
        // 0 opens school creation, 1 opens class creation with the same extras createClass uses,
        // and any other value is ignored.
        receiveEvent<Int>("toCreatShool") {
            Log.e("OKPRFL_","it---${it}-----ClassListActivity-----实名认证后直接进入创建班级----1")
            when (it) {
                0 -> {
                    startActivity(Intent(this@ClassListActivity, SchoolCreateActivity::class.java))
                }

                1 -> {

                    startActivity(Intent(this@ClassListActivity, ClassCreateActivity::class.java).putExtra("SCHOOL_ID", schoolId).putExtra("YEAR", year))
                }
            }
        }
        // Repeats the join for the class carried by the event, but only when authStatus is 2.
        // After a successful join it saves the refreshed user, then shows the server message if
        // classalreadyNum exceeds 5. Otherwise it enters the class as the "Y" branch does: 6 gives
        // the dialog, 5 enters.
        receiveEvent<ClassListData>("toAddClass") {
            Log.e("OKPRFL_","ClassListActivity-----实名认证后直接进入创建班级----1")
            scopeNetLife {
                val bean = getUserAuthInfo()
                if (null == bean) return@scopeNetLife
                val data = bean.data
                if (bean.code == 200 && data?.authStatus == 2) {
                    val joinClass = joinClass(it.classId, it.remarks)
                    if (joinClass.code != 200) return@scopeNetLife
                    val userBean = getUserInfo()
                    val model = userBean.data
                    if (model != null) {
                        UserManager.save(model)

                        if (it.classalreadyNum > 5) {
                            showOneBtnDialog(joinClass.msg.toString(), "确定") {

                            }
                        } else {
                            SPUtil.set("CLASS_ID", it.classId)
                            jumpToClassActivity(it.classId, false)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops silently when auth info is null or its code is not 200.
     */
    private fun joinClass(data: ClassListData) {
        scopeNetLife {
            val bean = getUserAuthInfo()
            if (null == bean) return@scopeNetLife
            if (bean.code != 200) return@scopeNetLife
            // Missing data shows the authentication dialog, and the when below then matches no
            // branch.
            if (null == bean.data) {
                showTwoConfirmDialog("返回", "去实名", "请先进行实名认证") {
                    when (it) {
                        "1" -> {
                            val intent = Intent(this@ClassListActivity, AuthenticationActivity::class.java)
                            // formType 2 and the ClassListData extra differ from createClass,
                            // which sends formType 1 and no class.
                            intent.putExtra("formType", 2)
                            intent.putExtra("ClassListData",data)
                            startActivity(intent)
                        }

                        else -> {

                        }

                    }
                }
            }

            when (bean.data?.authStatus) {
                1 -> {
                    toast("实名信息审核中，请稍后")
                }

                2 -> {
                    // Calls the API overload taking classId and remarks, not this method. A
                    // non-200 result ends without a message.
                    val joinClass = joinClass(data.classId, data.remarks)
                    if (joinClass.code != 200) return@scopeNetLife
                    val userBean = getUserInfo()
                    val data = userBean.data
                    if (data != null) {
                        // On success the refreshed user is saved, the server message shown, the
                        // list refreshed and UserManager.upUser called.
                        val model = userBean.data!!
                        UserManager.save(model)
                    }
                    toast(joinClass.msg.toString())
                    binding.included.refreshLayout.refresh()
                    UserManager.upUser()
                }

                3 -> {
                    showTwoConfirmDialog("返回", "去实名", "请先进行实名认证") {
                        when (it) {
                            "1" -> {
                                val intent = Intent(this@ClassListActivity, AuthenticationActivity::class.java)
                                intent.putExtra("formType", 2)
                                intent.putExtra("ClassListData",data)
                                startActivity(intent)
                            }

                            else -> {

                            }

                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so coming back from authentication or creation
        // reloads from page 1.
        binding.included.refreshLayout.refresh()
    }

    /**
     * Declared on PageRefreshLayout so addData targets the layout the callbacks run on; the
     * request combines currentPage, schoolId, the stripped year and friendName.
     */
    fun PageRefreshLayout.getData() {
        scopeNetLife {
            Log.e("OKPRFL_", "classGrades---${typeName}")
            val classList = getSchoolToclassList(currentPage, schoolId = schoolId, enrollYear = year.replace("年", ""), className = friendName)
            this@getData.addData(classList?.data)
        }.finally {
            // it is the failure, if any. Only a failed page beyond the first is rolled back: if
            // page 3 fails, currentPage returns to 2 and the next load-more retries 3. Both finish
            // calls always run, stopping whichever indicator is active.
            if (it != null && currentPage > 1) currentPage--
            binding.included.refreshLayout.finishRefresh()
            binding.included.refreshLayout.finishLoadMore()
        }
    }

    override fun onClick() {
        // Class creation goes through createClass's auth checks rather than opening the form
        // directly.
        binding.ivAdd.onClick {
            createClass()
        }
        binding.ivBack.onClick {
            finish()
        }
    }

    /**
     * Mirrors joinClass's auth checks; status 2 opens ClassCreateActivity with SCHOOL_ID and YEAR,
     * and the authentication prompts send formType 1.
     */
    private fun createClass() {
        scopeNetLife {
            val bean = getUserAuthInfo()
            if (null == bean) return@scopeNetLife
            if (bean.code != 200) return@scopeNetLife
            // As in joinClass, missing data shows the dialog and then falls through the when
            // without a match.
            if (null == bean.data) {
                showTwoConfirmDialog("返回", "去实名", "请先进行实名认证") {
                    when (it) {
                        "1" -> {
                            val intent = Intent(this@ClassListActivity, AuthenticationActivity::class.java)
                            intent.putExtra("formType", 1)
                            startActivity(intent)
                        }

                        else -> {

                        }

                    }
                }
            }

            when (bean.data?.authStatus) {
                1 -> {
                    toast("实名信息审核中，请稍后")
                }

                2 -> {
                    startActivity(Intent(this@ClassListActivity, ClassCreateActivity::class.java).putExtra("SCHOOL_ID", schoolId).putExtra("YEAR", year))
                }

                3 -> {
                    showTwoConfirmDialog("返回", "去实名", "请先进行实名认证") {
                        when (it) {
                            "1" -> {
                                val intent = Intent(this@ClassListActivity, AuthenticationActivity::class.java)
                                intent.putExtra("formType", 1)
                                startActivity(intent)
                            }

                            else -> {

                            }

                        }
                    }
                }
            }

        }
    }
}
