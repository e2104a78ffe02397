/*
 * Shows one school's classes in a paged, refreshable list that can be filtered by enrollment year
 * and by class-name search, and lets the user open, join or create a class. initView reads
 * schoolId and schoolName from the intent, wires the list callbacks and the refresh layout, starts
 * the first load and fetches the post count. onClick wires the filter controls, and each one calls
 * refreshLayout.refresh(), so the refresh handler resets currentPage and reloads through getData.
 * The year field and the search text are shared state that getData reads on every request. Joining
 * and creating both query getUserAuthInfo first and only go on when authStatus is 2.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.utils.SPUtil
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.api.bbsGetBbsCount
import xyl.yoa.app.api.getSchoolToclassList
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.joinClass
import xyl.yoa.app.databinding.ActivitySchoolAllClassBinding
import xyl.yoa.app.ext.jumpToClassActivity
import xyl.yoa.app.ext.showOnePickDialogXueJi
import xyl.yoa.app.ext.showTwoConfirmDialog
import xyl.yoa.app.ui.activity.classes.ClassCreateActivity
import xyl.yoa.app.ui.adapter.schoolAllClass
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.SchoolForumActivity

class SchoolAllClassActivity : BaseActivity<ActivitySchoolAllClassBinding>() {
    /**
     * Page number sent with each list request; the refresh handler resets it to 1 and the
     * load-more handler increments it before calling getData.
     */
    private var currentPage: Int = 1

    /**
     * Filled from the "schoolId" intent extra in initView, then used for the list query, the post
     * count, the forum navigation and as the SCHOOL_ID extra when creating a class.
     */
    var schoolId: String = ""

    var schoolName: String = ""

    /**
     * Holds the chosen picker entry with its 年 suffix; getData strips the suffix with replace
     * before sending it as enrollYear, while createClass passes it unchanged as the YEAR extra.
     */
    var year: String = ""

    override fun getViewBinding(): ActivitySchoolAllClassBinding {
        return ActivitySchoolAllClassBinding.inflate(layoutInflater)
    }

    override fun initView() {
        schoolId = getIntentString("schoolId")
        schoolName = getIntentString("schoolName")
        binding.tvSchoolName.text = schoolName
        binding.tvSchoolNameForum.text = schoolName

        binding.ivToShoolForum.setOnClickListener {
            startActivity(Intent(this@SchoolAllClassActivity, SchoolForumActivity::class.java).apply {
                putExtra("schoolId", schoolId)
                putExtra("schoolName", schoolName)
            })
        }

        // The adapter reports a view type for each click: 1 stores the class id under CLASS_ID in
        // SPUtil and then opens the class with false, 2 runs the auth-checked join flow, 3 opens
        // the class with true, and any other type does nothing.
        binding.recyclerView.schoolAllClass { viewType, model ->
            when (viewType) {
                1 -> {
                    SPUtil["CLASS_ID"] = model.classId
                    jumpToClassActivity(model.classId, false)
                }

                2 -> {
                    joinClass(model)
                }

                3 -> {
                    jumpToClassActivity(model.classId, true)
                }
            }
        }

        scopeNetLife {
            var result = getUserInfo()
            if (result.data != null){
                val schoolIdList = result.data!!.schoolIdList
                if (schoolIdList != null){
                    // 判断 现在的学校是不是 用户所在的学校
                    if (schoolIdList.contains(schoolId)){
                        binding.llSearchStudent.visibility = View.VISIBLE
                    }else{
                        binding.llSearchStudent.visibility = View.VISIBLE
                    }
                }else{
                    binding.llSearchStudent.visibility = View.VISIBLE
                }
            }else{
                binding.llSearchStudent.visibility = View.VISIBLE
            }
        }

        binding.refreshLayout.setEnableLoadMore(false)

        // The first load runs with currentPage 1 and the initial year and search values, before
        // the refresh handlers below are registered.
        getData(binding.refreshLayout)

        // Every filter control ends in refresh(), which lands here, so a changed filter always
        // restarts from page 1.
        binding.refreshLayout.onRefresh {
            currentPage = 1
            getData(this)
        }

        binding.refreshLayout.onLoadMore {
            currentPage++
            getData(this)
        }

        // The post-count label is only updated when the response code is 200; otherwise it keeps
        // the text it had.
        scopeNetLife {
            var result = bbsGetBbsCount(schoolId)
            if (result.code == 200){
                binding.tvSchoolPostNum.text = "帖子数：${result.data}"
            }
        }
    }

    override fun onClick() {
        binding.ivCreatClass.onClick {
            createClass()
        }

        binding.ivBack.onClick {
            finish()
        }

        // Opening the picker hides the keyboard first. The callback index selects an entry from
        // list, stores it in year, shows it in tvYear2 and refreshes, so the list reloads from
        // page 1 filtered by the new year.
        binding.tvYear.onClick {
            KeyboardUtils.hideSoftInput(this)
            val list = arrayListOf<String>()
            for (i in 1970..2025) {
                list.add(i.toString() + "年")
            }
            showOnePickDialogXueJi("选择学级", "确定", list, 20){
                year = list[it!!]
                binding.tvYear2.text = "入学年份：$year"
                binding.tvYear2.visibility = View.VISIBLE
                binding.refreshLayout.refresh()
            }
        }

        // Clearing the text and refreshing reloads the list without a name filter; the year filter
        // stays as it was.
        binding.ivClear.onClick {
            binding.etSearch.setText("")
            binding.refreshLayout.refresh()
        }

        binding.tvSearch.onClick {
            KeyboardUtils.hideSoftInput(this@SchoolAllClassActivity)
            binding.refreshLayout.refresh()
        }

        // Only the IME search action is consumed here; returning false for any other action leaves
        // it to the EditText's default handling.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                binding.refreshLayout.refresh()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * The query is built from shared state at call time: currentPage, schoolId, year without its 年
     * suffix, and the current search text. The response data is handed to addData on the layout,
     * and the finally block ends both the refresh and load-more states whether the request
     * succeeded or failed.
     */
    private fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            var result = getSchoolToclassList(
                currentPage = currentPage
                , schoolId = this@SchoolAllClassActivity.schoolId
                , enrollYear = year.replace("年","")
                , className = binding.etSearch.text())
            refreshLayout.addData(result?.data) // 直接将data塞进去就行
        }.finally {
            refreshLayout.finishRefresh()  // 结束刷新状态
            refreshLayout.finishLoadMore()  // 结束加载更多状态
        }
    }

    /**
     * A failed or non-200 auth request stops silently, and missing auth data offers a dialog that
     * opens AuthenticationActivity. Status 1 shows a toast, status 3 shows the dialog, and any
     * status other than 2 stops before the join request.
     */
    private fun joinClass(model: ClassListData) {
        scopeNetLife {
            val result = getUserAuthInfo()
            if (result == null || result.code != 200){
                return@scopeNetLife
            }
            if (result.data == null){
                showTwoConfirmDialog("返回","去实名", "您还未进行实名认证，暂时无法加入班级\n请先去进行实名认证"){
                    if (it == "1"){
                        startActivity(Intent(this@SchoolAllClassActivity, AuthenticationActivity::class.java))
                    }
                }
                return@scopeNetLife
            }
            when(result.data!!.authStatus){
                1 -> {
                    toast("实名信息审核中，请稍后")
                    return@scopeNetLife
                }
                2 -> {

                }
                3 -> {
                    showTwoConfirmDialog("返回","去实名", "实名信息审核未通过，暂时无法加入班级\n请先去进行实名认证"){
                        if (it == "1"){
                            startActivity(Intent(this@SchoolAllClassActivity, AuthenticationActivity::class.java))
                        }
                    }
                    return@scopeNetLife
                }
                else -> return@scopeNetLife
            }

            // After a join returns 200, the user info is fetched again and saved through
            // UserManager. Then the server message is toasted, the list is refreshed and
            // UserManager.upUser is called.
            var result1 = joinClass(model.classId , model.remarks)
            if (result1.code != 200){
                return@scopeNetLife
            }
            val userInfoResult = getUserInfo()
            if (userInfoResult.data != null){
                UserManager.save(userInfoResult.data!!)
            }
            toast(result1.msg.toString())
            binding.refreshLayout.refresh()
            UserManager.upUser()
        }
    }

    /**
     * Follows the same auth check as joinClass, but when the auth data is null the dialog is shown
     * and the when on a null status matches no branch. Only status 2 opens ClassCreateActivity
     * with SCHOOL_ID and YEAR, and both dialogs pass formType 1 to AuthenticationActivity.
     */
    private fun createClass() {
        scopeNetLife {
            val result = getUserAuthInfo()
            if (result == null || result.code != 200){
                return@scopeNetLife
            }
            if (result.data == null){
                showTwoConfirmDialog("返回","去实名", "请先进行实名认证"){
                    if (it == "1"){
                        startActivity(Intent(this@SchoolAllClassActivity, AuthenticationActivity::class.java).apply {
                            putExtra("formType",1)
                        })
                    }
                }
            }
            when(result.data?.authStatus){
                1 -> {
                    toast("实名信息审核中，请稍后")
                }
                2 -> {
                    startActivity(Intent(this@SchoolAllClassActivity, ClassCreateActivity::class.java).apply {
                        putExtra("SCHOOL_ID", schoolId)
                        putExtra("YEAR", year)
                    })
                }
                3 -> {
                    showTwoConfirmDialog("返回","去实名", "请先进行实名认证"){
                        if (it == "1"){
                            startActivity(Intent(this@SchoolAllClassActivity, AuthenticationActivity::class.java).apply {
                                putExtra("formType",1)
                            })
                        }
                    }
                }
            }


        }
    }
}
