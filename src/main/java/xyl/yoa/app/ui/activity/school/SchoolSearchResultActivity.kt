/*
 * Shows a paged search result list of either schools or classes, chosen by the "SEARCH_TYPE" int
 * extra, with a search box that reruns the query. initView reads the extras, loads the stored
 * search history for that type, binds the matching list adapter and wires refresh and load-more to
 * the getData extension. getData and those callbacks share currentPage and type. onPause writes
 * historyList back under a per-type key. Joining a class or creating a school is gated on the
 * real-name auth info fetched from the server.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.extension.visible
import com.lalifa.utils.SPUtil
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.api.SchoolListData
import xyl.yoa.app.api.getSchoolList
import xyl.yoa.app.api.getSchoolToclassList
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.joinClass
import xyl.yoa.app.databinding.ActivitySchoolSearchResultBinding
import xyl.yoa.app.ext.jumpToClassActivity
import xyl.yoa.app.ext.showConfirmDialog
import xyl.yoa.app.ext.showOneBtnDialog
import xyl.yoa.app.ext.showTwoConfirmDialog
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.adapter.classSearchList
import xyl.yoa.app.ui.adapter.schoolList
import xyl.yoa.app.utils.UserManager

class SchoolSearchResultActivity : BaseActivity<ActivitySchoolSearchResultBinding>() {

    /**
     * Page number sent to the list requests: reset to 1 on refresh, increased on load-more, and
     * stepped back in getData's finally block when a later page fails.
     */
    private var currentPage = 1
    /**
     * Picks both the adapter bound in initView and the request made in getData; only 0 and 1 are
     * handled, and any other value loads nothing and saves no history.
     */
    var type: Int = 0 // 0学校 1班级

    /**
     * Past search keys, oldest first and without duplicates, because getData removes a key before
     * appending it again.
     */
    var historyList = mutableListOf<String>()

    /**
     * When true, an empty school result wires the create-school button inside the empty-state view
     * and hides the floating ivCreatSchool button.
     */
    var home_search = false

    override fun getViewBinding(): ActivitySchoolSearchResultBinding {
        return ActivitySchoolSearchResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = getIntentInt("SEARCH_TYPE")
        home_search = getIntentBoolean("home_search", false)
        // Declared var because the IME search action reassigns it, and the onRefresh and
        // onLoadMore lambdas capture the variable rather than its value, so later pages use the
        // newest key.
        var searchKey = getIntentString("SEARCH_KEY")
        with(binding) {

            when (type) {
                0 -> {
                    // Stored history is one comma-joined string, the same format onPause writes,
                    // so splitting on "," restores the list.
                    var history = SPUtil.get<String>("SEARCH_HISTORY_SCHOOL")!!
                    if (history.isNotEmpty()) {
                        historyList.addAll(history.split(","))
                    }
                    binding.recyclerView.schoolList().apply {
                        onFastClick(R.id.parent) { _ ->
                            val model = getModel<SchoolListData>()
                            this@SchoolSearchResultActivity.startActivity(
                                Intent(this@SchoolSearchResultActivity, SchoolAllClassActivity::class.java).apply {
                                    putExtra("schoolName",model.schoolName)
                                    putExtra("schoolId",model.schoolId)
                                }
                            )
                        }
                    }
                }

                1 -> {
                    var history = SPUtil.get<String>("SEARCH_HISTORY_CLASS")!!
                    if (history.isNotEmpty()) {
                        historyList.addAll(history.split(","))
                    }
                    // Class rows have two buttons: tv_into joins or enters the class, and tv_walk
                    // opens the class screen with true as its second argument.
                    binding.recyclerView.classSearchList().apply {
                        onFastClick(R.id.tv_into, R.id.tv_walk) { viewId ->
                            val model = getModel<ClassListData>()
                            when (viewId) {
                                R.id.tv_into -> {
                                    // "Y" makes this the current class by storing CLASS_ID, opens
                                    // MainActivity and closes this screen; "YN" only shows a
                                    // toast; any other value goes through the auth-gated joinClass
                                    // below.
                                    when (model.whether) {
                                        "Y" -> {
                                            SPUtil.set("CLASS_ID",model.classId)
                                            startActivity(Intent(this@SchoolSearchResultActivity, MainActivity::class.java))
                                            finish()
                                        }
                                        "YN" -> {
                                            toast("审核中")
                                        }
                                        else -> {
                                            // Resolves to the private joinClass(ClassListData) in
                                            // this class, not the API call that takes classId and
                                            // remarks.
                                            joinClass(model)
                                        }
                                    }
                                }

                                R.id.tv_walk -> {
                                    jumpToClassActivity(model.classId, true)
                                }
                            }
                        }
                    }
                }
            }

            // The guide overlay appears until the user taps its OK button once; that tap stores
            // "yindao3" = true in the "yindao" preferences, so later visits hide it immediately.
            if (SPUtils.getInstance("yindao").getBoolean("yindao3", false)) {
                llYindao3.gone()
            } else {
                llYindao3.visible()
                llOk.onClick {
                    SPUtils.getInstance("yindao").put("yindao3", true)
                    llYindao3.gone()
                }
            }

            val refreshLayout = binding.refreshLayout
            // The first page is loaded directly here, before the refresh callbacks exist, using
            // currentPage's initial value 1.
            refreshLayout.getData(searchKey)

            binding.refreshLayout.onRefresh {
                currentPage = 1
                getData(searchKey)
            }
            binding.refreshLayout.onLoadMore {
                currentPage++
                getData(searchKey)
            }

            etSearch.setText(searchKey)
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = etSearch.text()
                    refreshLayout.refresh()
                    true
                } else false
            }

            llChuangjian.onClick {
                startActivity(Intent(this@SchoolSearchResultActivity, SchoolCreateActivity::class.java))
            }

            // If the auth info comes back with code 200 but null data, a two-button dialog offers
            // the authentication screen (formType 1, opened only on result "1"); any non-null data
            // goes straight to school creation, whatever its status. Other codes do nothing.
            ivCreatSchool.onClick {
                scopeNetLife {
                    val bean = getUserAuthInfo()
                    if (bean != null && bean.code == 200) {
                        if (bean.data==null){
                            showTwoConfirmDialog("返回","去实名","请先进行实名认证"){
                                when(it){
                                    "1"->{
                                        startActivity(
                                            Intent(this@SchoolSearchResultActivity, AuthenticationActivity::class.java).apply {
                                                putExtra("formType", 1)
                                            }
                                        )
                                    }
                                }
                            }
                        }else{
                            startActivity(Intent(this@SchoolSearchResultActivity, SchoolCreateActivity::class.java))

                        }
                    }
                }

            }

            // This handler only logs the received value; no navigation follows.
            receiveEvent<Int>("toCreatShool") {
                Log.e("OKPRFL_","it---${it}-----SchoolSearchResultActivity-----实名认证后直接进入创建学校----1")

            }
            // Receives a ClassListData after authentication and joins that class, but only once
            // authStatus is 2. After a successful join it saves fresh user info. If
            // classalreadyNum is above 5, for example 6, it shows the server message in a
            // one-button dialog and stays here. Otherwise it stores CLASS_ID, opens the class
            // screen and finishes.
            receiveEvent<ClassListData>("toAddClass") {
                Log.e("OKPRFL_","SchoolSearchResultActivity-----实名认证后直接加入班级----1")

                scopeNetLife {
                    var bean = getUserAuthInfo()
                    if (bean != null && bean.code == 200) {
                        //实名认证状态：1审核中 2已通过 3已拒绝
                        if (bean.data?.authStatus == 2) {
                            // This bean shadows the auth bean above; from here on it holds the
                            // join response, whose msg the dialog shows.
                            val bean = joinClass(it.classId, it.remarks)
                            if (bean.code == 200) {
                                var bean2 = getUserInfo()
                                if (bean2.data != null) {
                                    UserManager.save(bean2.data!!)
                                    if (it.classalreadyNum > 5) {
                                        showOneBtnDialog(
                                            bean.msg.toString(), "确定"
                                        ) {
                                        }
                                    } else {
                                        SPUtil.set("CLASS_ID",it.classId)
                                        jumpToClassActivity(it.classId,false)

                                        finish()

                                    }
                                }

                            }
                        }
                    }
                }



            }

        }


    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Records schoolName in the history, then fetches currentPage for the current type and hands
     * the page to the layout's addData. The finally block always ends both the refresh and
     * load-more animations, whether the request succeeded or failed.
     */
    fun PageRefreshLayout.getData(schoolName: String) {

        // Removing before adding moves a repeated key to the end, so the newest search is last and
        // no key is stored twice.
        if (historyList.contains(schoolName)) historyList.remove(schoolName)
        historyList.add(schoolName)



        scopeNetLife {
            when (type) {
                0 -> {
                    val bean = getSchoolList(page = currentPage, schoolName = schoolName)
                    addData(bean?.data)
                    Log.e("OKPRFL_", "--" + binding.recyclerView.bindingAdapter._data!!.size)

                    // The adapter's _data holds every page loaded so far, so this branch runs only
                    // when the whole result is empty, not merely the latest page.
                    if (binding.recyclerView.bindingAdapter._data!!.size == 0 && home_search) {
                        val view =
                            binding.refreshLayout.stateLayout!!.rootView!!.findViewById<View>(R.id.ll_creat_school)!!
                        // The create-school button lives inside the state layout's empty view, so
                        // its click handler is attached each time an empty result is shown. It
                        // runs the same auth check as ivCreatSchool.
                        view.onClick {
                            scopeNetLife {
                                val bean = getUserAuthInfo()
                                if (bean != null && bean.code == 200) {
                                    if (bean.data==null){
                                        showTwoConfirmDialog("返回","去实名","请先进行实名认证"){
                                            when(it){
                                                "1"->{
                                                    startActivity(
                                                        Intent(this@SchoolSearchResultActivity, AuthenticationActivity::class.java).apply {
                                                            putExtra("formType", 1)
                                                        }
                                                    )
                                                }
                                            }
                                        }
                                    }else{
                                        startActivity(Intent(this@SchoolSearchResultActivity, SchoolCreateActivity::class.java))

                                    }
                                }
                            }

                        }
                        // With an empty home search the in-list create button takes over, so the
                        // floating one is hidden; any non-empty result, or a search not started
                        // from home, shows it again.
                        binding.ivCreatSchool.visibility = View.GONE


                    } else {
                        binding.ivCreatSchool.visibility = View.VISIBLE

                    }


                }

                1 -> {
                    val bean = getSchoolToclassList(currentPage = currentPage, className = schoolName)
                    addData(bean.data)

                }

                else -> {}

            }
        }.finally {
            // it is the failure, if any. On a failed load-more the page number goes back, for
            // example from 3 to 2, so the next attempt asks for page 3 again; page 1 is never
            // decremented.
            if (it != null && currentPage > 1) currentPage--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Saves history on every pause by joining the entries with commas, the same format initView
     * splits. The key follows type, so school and class histories stay separate.
     */
    override fun onPause() {
        super.onPause()
        var str = ""
        historyList.forEach {
            if (str.isEmpty()) str = it else {
                str += "," + it
            }
        }
        when (type) {
            0 -> {
                SPUtil.set("SEARCH_HISTORY_SCHOOL", str)
            }

            1 -> {
                SPUtil.set("SEARCH_HISTORY_CLASS", str)
            }

            else -> {}

        }

    }

    override fun onClick() {
        binding.ivBack.onClick {
            finish()
        }
    }

    /**
     * Checks auth before joining. Null auth data, or status 3, opens a dialog leading to the
     * authentication screen with formType 2 and the class model. Status 1 shows a toast and stops,
     * and any status other than 2 stops. Only status 2 reaches the join request.
     */
    private fun joinClass(model: ClassListData) {
        scopeNetLife {
            var bean1 = getUserAuthInfo()
            when {
                bean1 != null && bean1.code == 200 -> {
                    //实名认证状态：1审核中 2已通过 3已拒绝
                    if (bean1.data==null){
                        showConfirmDialog("取消","去认证","您还未进行实名认证，暂时无法加入班级\n请先去进行实名认证"){
                            startActivity(
                                Intent(this@SchoolSearchResultActivity, AuthenticationActivity::class.java).apply {
                                    putExtra("formType", 2)
                                    putExtra("ClassListData",model)
                                }
                            )
                        }
                        return@scopeNetLife
                    }
                    when(bean1.data?.authStatus) {
                        1->{
                            toast("实名信息审核中，请稍后")
                            return@scopeNetLife
                        }
                        2->{

                        }
                        3->{
                            showConfirmDialog("取消","去认证","实名信息审核未通过，暂时无法加入班级\n请先去进行实名认证"){
                                startActivity(
                                    Intent(this@SchoolSearchResultActivity, AuthenticationActivity::class.java).apply {
                                        putExtra("formType", 2)
                                        putExtra("ClassListData",model)
                                    }
                                )
                            }
                            return@scopeNetLife
                        }
                        else -> return@scopeNetLife
                    }

                    // Calls the API join with the class id and remarks. On code 200 it reloads and
                    // saves the user info, then toasts the server message; any other code gives no
                    // feedback.
                    val bean = joinClass(model.classId, model.remarks)
                    if (bean.code == 200) {
                        var bean2 = getUserInfo()
                        if (bean2.data != null) UserManager.save(bean2.data!!)
                        toast(bean.msg.toString())



                    }
                }
            }
        }
    }

}
