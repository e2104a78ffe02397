/*
 * Shows a paged, filterable list of schools, with search, school-creation entry points and guide
 * overlays. Refresh and load-more callbacks on the included PageRefreshLayout set currentPage and
 * call getData, which fetches that page with the current type and location filters. Every onResume
 * forces a refresh, fetches the user's auth info and picks which guide overlay to show from flags
 * in the "yindao" SharedPreferences store. The back button and back key both log the user out.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.SchoolListData
import xyl.yoa.app.api.getSchoolList
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.databinding.ActivitySchoolListNewBinding
import xyl.yoa.app.ext.showOnePickDialog
import xyl.yoa.app.ui.adapter.schoolList
import xyl.yoa.app.utils.UserManager

class SchoolListActivity : BaseActivity<ActivitySchoolListNewBinding>() {
    /**
     * One-based page index shared by refresh, load-more and getData; getData rolls it back when a
     * later page fails.
     */
    private var currentPage = 1
    /**
     * Public so other handlers can set it; it is passed unchanged as a filter on every page
     * request.
     */
    var schoolType = ""
    var schoolLocation = ""
    override fun getViewBinding() = ActivitySchoolListNewBinding.inflate(layoutInflater)

    override fun initView() {
        binding.run {
            // Tapping an item's parent view asks for a year from 1970 to 2025, 56 entries each
            // suffixed with 年. The selected value is passed to ClassOpenHandler with the tapped
            // SchoolListData, and a null value throws.
            included.recyclerView.schoolList().onFastClick(R.id.parent) {
                val kanbanData = getModel<SchoolListData>()
                val yearList = arrayListOf<String>()
                for (i in 1970..2025) {
                    yearList.add("$i" + "年")
                }
                showOnePickDialog("选择年级", "确定", yearList) { ClassOpenHandler(yearList, this@SchoolListActivity, kanbanData)(it!!) }
            }

            // Only the keyboard's search action opens the search screen and returns true to
            // consume it; any other action returns false so default handling continues.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    with(this@SchoolListActivity) {
                        val newIntent = Intent(this, SchoolSearchResultActivity::class.java)
                        newIntent.putExtra("SEARCH_TYPE", 0)
                        newIntent.putExtra("SEARCH_KEY", etSearch.text().pk())
                        newIntent.putExtra("home_search", true)
                        startActivity(newIntent)
                        true
                    }
                } else {
                    false
                }
            }
            // Resets to page 1 before fetching so a pull-to-refresh reloads from the start.
            included.refreshLayout.onRefresh {
                currentPage = 1
                getData()
            }
            included.refreshLayout.onLoadMore {
                // Advances the page before fetching; getData undoes this if the request fails.
                currentPage++
                getData()
            }
        }

        // An Int sent on the "toCreatShool" channel opens the create screen only when it equals 0.
        receiveEvent<Int>("toCreatShool") {
            Log.e("OKPRFL_", "it---$it" + "-----SchoolListActivity-----实名认证后直接进入创建学校----1")
            if (it == 0) {
                startActivity(
                    Intent(
                        this@SchoolListActivity,
                        SchoolCreateActivity::class.java
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning from another screen reloads page 1 with the
        // current filters.
        binding.included.refreshLayout.refresh()
        scopeNetLife {
            Log.e("OKPRFL_","aaaaaaaaaaaaaaa------1"+SPUtils.getInstance("yindao").getBoolean("yindao0"))
            val userAuthInfo = getUserAuthInfo()
            if (SPUtils.getInstance("yindao").getBoolean("yindao0")){
                // Runs only once the first guide flag is set. A 200 with null data shows the first
                // guide; any other code shows nothing.
                if (userAuthInfo?.code == 200){
                    if (userAuthInfo.data==null){
                        binding.llYindao1.visible()
                        binding.ivShiming.onClick {
                            scopeNetLife { checkSchoolCreation(this@SchoolListActivity) }
                        }
                    }else{
                        // Stores yindao1 and then shows the second guide pair only while yindao2
                        // is still unset.
                        SPUtils.getInstance("yindao").put("yindao1",true)
                        binding.llYindao1.gone()
                        if (SPUtils.getInstance("yindao").getBoolean("yindao2",false)) {
                            binding.llYindao21.gone()
                            binding.llYindao22.gone()
                        }else{
                            binding.llYindao21.visible()
                            binding.llYindao22.visible()
                            binding.llYindao22.onClick {
                                scopeNetLife { checkSchoolCreation(this@SchoolListActivity) }
                            }
                        }

                    }
                }
            }else{
                // Without the yindao0 flag, shows the animated first guide; its click handler gets
                // the auth result fetched above.
                binding.llYindao00.visible()
                Glide.with(this@SchoolListActivity).asGif().load(R.drawable.icon_new_lao).addListener(gifLoadListener()).into(binding.ivYindao00)
                binding.ivYindao00.onClick {
                    onYindaoClick(this@SchoolListActivity,userAuthInfo)
                }
            }
        }
    }

    /**
     * Declared on PageRefreshLayout so the onRefresh and onLoadMore lambdas can call it with their
     * layout as receiver, and the fetched page goes into that layout's addData.
     */
    fun PageRefreshLayout.getData() {
        scopeNetLife {
            Log.e("OKPRFL_","地点"+schoolLocation)
            Log.e("OKPRFL_","schoolType__"+schoolType)
            // the page size argument is left at its default
            val schoolList = getSchoolList(currentPage, schoolType = schoolType, schoolLocation = schoolLocation)
            this@getData.addData(schoolList?.data)
        }.finally {
            // On failure past page 1, steps the page back. For example, a failed page 3 resets it
            // to 2, so the next load-more asks for page 3 again. Both spinners are then stopped
            // whatever the outcome.
            if (it != null && currentPage > 1) currentPage--
            binding.included.refreshLayout.finishRefresh()
            binding.included.refreshLayout.finishLoadMore()
        }
    }

    override fun onClick() {
        binding.run {
            tvSearch.onClick {
                startActivity(
                    with(this@SchoolListActivity) {
                        Intent(this, SchoolSearchResultActivity::class.java).apply {
                            putExtra("SEARCH_TYPE", 0)
                            putExtra("SEARCH_KEY", etSearch.text().pk())
                            putExtra("home_search", true)
                        }
                    }
                )
            }
            tvType.onClick { SchoolTypeClickHandler(this@run, this@SchoolListActivity)(it) }
            tvLocation.onClick { LocationClickHandler(this@run, this@SchoolListActivity)(it) }
            // Checks creation eligibility in a network scope tied to this activity's lifecycle.
            ivAdd.onClick { scopeNetLife { checkSchoolCreation(this@SchoolListActivity) } }
            ivBack.onClick{
                UserManager.logout(this@SchoolListActivity)
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key after logging out, so the default back handling never runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UserManager.logout(this)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
