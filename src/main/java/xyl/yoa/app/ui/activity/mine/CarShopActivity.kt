/*
 * Shows a paged list of car shop items, and tapping one fetches its price list and opens a renew
 * dialog, whose result "1" leads on to GetMoneyActivity. The current page number is shared state
 * between refresh, load-more and getData. Refresh resets it to 1, load-more raises it before
 * fetching, and getData steps it back when a fetch fails. Every resume re-checks the user's auth
 * info and, if none is returned, asks the user to leave or go to AuthenticationActivity.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import xyl.yoa.app.R
import xyl.yoa.app.api.CarShopData
import xyl.yoa.app.api.getCarPriceList
import xyl.yoa.app.api.getCarShopList
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.databinding.ActivityCarShopBinding
import xyl.yoa.app.ext.mineCarRenewDialog
import xyl.yoa.app.ext.showTwoConfirmDialog
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.adapter.carShopList

class CarShopActivity : BaseActivity<ActivityCarShopBinding>() {
    /**
     * Page that getData requests; starts at 1.
     */
    private var currentPage: Int = 1

    override fun getViewBinding() = ActivityCarShopBinding.inflate(layoutInflater)
    override fun initView() {
        // A caller passing isHide true hides the top-right button; MineCarListActivity is itself
        // opened with isHide true.
        val isHide = getIntentBoolean("isHide")
        if (isHide) binding.ivRight.gone()
        binding.recyclerView.run {
            carShopList().run {
                onFastClick(R.id.parent) {
                    val model = getModel<CarShopData>()
                    // The price request runs in the activity's scope, tying it to the activity's
                    // lifecycle rather than to the adapter.
                    this@CarShopActivity.scopeNetLife {
                        getCarPriceList(model.id).run {
                            if (code == 200) {
                                // The dialog only appears for a 200 response with a non-empty
                                // price list; otherwise the tap shows nothing.
                                if (!this.data.isNullOrEmpty()) {
                                    mineCarRenewDialog(
                                        model.storeName,
                                        model.image,
                                        model.keyword,
                                        model.id,
                                        data!!,
                                        model.isShow
                                    ) {
                                        // Only the callback result "1" opens GetMoneyActivity; any
                                        // other result is ignored.
                                        if (it == "1") {
                                            startActivity(
                                                Intent(
                                                    this@CarShopActivity,
                                                    GetMoneyActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first load uses page 1.
        getData(binding.refreshLayout)
        binding.refreshLayout.onRefresh {
            currentPage = 1
            getData(this)
        }
        binding.refreshLayout.onLoadMore {
            // Raised before fetching, so after page 2 has loaded, load-more requests page 3.
            currentPage++
            getData(this)
        }
    }

    override fun onClick() {
        binding.ivRight.onClick {
            startActivity(Intent(this, MineCarListActivity::class.java).apply {
                putExtra("isHide", true)
            })
        }
    }

    /**
     * Fetches currentPage and appends the result to the refresh layout; a non-200 response steps
     * the page back so the next load-more asks for the same page again, e.g. a failed page 3
     * returns currentPage to 2.
     */
    private fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            getCarShopList(currentPage).run {
                if (code == 200) {
                    refreshLayout.addData(data)
                } else if (currentPage > 1) {
                    currentPage--
                }
            }
        }.finally {
            // it is non-null when the scope ended with an error, and the page is rolled back then
            // too; both finish calls run so whichever indicator is showing stops.
            if (it != null && currentPage > 1) currentPage--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back from AuthenticationActivity repeats the check.
        scopeNetLife {
            getUserAuthInfo()?.run {
                if (code == 200) {
                    // A 200 response with null data shows the prompt, where "0" closes this screen
                    // and "1" opens AuthenticationActivity with formType 1.
                    if (data == null) {
                        showTwoConfirmDialog(
                            "返回", "去实名", "请先进行实名认证"
                        ) {
                            if (it == "0") {
                                finish()
                            } else if (it == "1") {
                                startActivity(
                                    Intent(
                                        this@CarShopActivity,
                                        AuthenticationActivity::class.java
                                    ).apply {
                                        putExtra("formType", 1)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
