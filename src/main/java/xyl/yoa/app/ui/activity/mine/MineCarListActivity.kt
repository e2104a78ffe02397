/*
 * Lists the user's cars in a paged, pull-to-refresh list, opens a detail dialog when an item is
 * tapped and, from there, a renewal dialog filled by a price-list request. The refresh layout
 * drives loading: its refresh and load-more callbacks set or advance currentPage and call getData,
 * which appends the page and stops the indicators. currentPage is shared between those callbacks
 * and getData, which steps it back after a failed page.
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
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.api.getCarPriceList
import xyl.yoa.app.api.getMyCarList
import xyl.yoa.app.databinding.ActivityMineCarListBinding
import xyl.yoa.app.ext.mineCarDetailDialog
import xyl.yoa.app.ext.mineCarRenewDialog
import xyl.yoa.app.ui.adapter.mineCarList

class MineCarListActivity : BaseActivity<ActivityMineCarListBinding>() {
    var currentPage = 1
    override fun getViewBinding() = ActivityMineCarListBinding.inflate(layoutInflater)
    override fun initView() {
        // When the caller passes isHide as true, the right-hand button that opens the car shop is
        // hidden.
        val isHide = getIntentBoolean("isHide")
        with(binding) {
            if (isHide) {
                ivRight.gone()
            }
            recyclerView.mineCarList().onFastClick(
                R.id.parent
            ) {
                val data = getModel<MyCarData>()
                mineCarDetailDialog(data) {
                    // "0" asks for the renewal price list
                    if (it == "0") {
                        // The price request runs in the activity's scope, and the renewal dialog
                        // opens only on a 200 response with a non-empty list; otherwise the tap
                        // does nothing more.
                        this@MineCarListActivity.scopeNetLife {
                            val bean = getCarPriceList(data.userCarId)
                            if (bean.code == 200) {
                                if (!bean.data.isNullOrEmpty()) {
                                    mineCarRenewDialog(
                                        data.carName, data.carImg, data.carTag,
                                        data.userCarId, bean.data!!, data.isShow
                                    ) {
                                        // The list is refreshed whatever the renewal dialog
                                        // returns; only "1" also opens GetMoneyActivity.
                                        binding.refreshLayout.refresh()
                                        if (it == "1") {
                                            startActivity(
                                                Intent(
                                                    this@MineCarListActivity,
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
            refreshLayout.onRefresh {
                currentPage = 1
                getData(this)
            }.onLoadMore {
                // The page is advanced before the request: from page 2 it asks for page 3, and
                // getData steps back to 2 if that request does not succeed.
                currentPage++
                getData(this)
            }
        }

    }

    override fun onClick() {
        binding.ivRight.onClick {
            startActivity(Intent(this, CarShopActivity::class.java).apply {
                putExtra("isHide", true)
            })
        }
    }

    private fun getData(layout: PageRefreshLayout) {
        layout.scopeNetLife {
            val bean = getMyCarList(currentPage)
            if (bean.code == 200) {
                layout.addData(bean.data)
            } else if (currentPage > 1) {
                currentPage--
            }
        }.finally {
            // it is non-null only when the request threw, so the page is stepped back so the next
            // load-more asks for the same page again; page 1 is never decremented.
            if (it != null && currentPage > 1) currentPage--
            // Both are called whatever the response code, and when the request fails, so the
            // indicator always stops; on a non-200 response nothing is added.
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        // initView never loads data itself, so this refresh also does the first load when the
        // screen opens.
        binding.refreshLayout.refresh()
    }
}
