/*
 * Shows the user's level header and a paged list of experience records. initView binds the list
 * and loads the first page. Pull-to-refresh resets currentPage to 1 and re-enables load-more,
 * while load-more advances the page. getData then fetches that page and appends it through the
 * PageRefreshLayout. onResume reloads the level header every time the screen comes back to the
 * foreground, and onClick opens help pages in WebActivityNew.
 */
package xyl.yoa.app.ui.activity.mine

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.getUserGrdeExplist
import xyl.yoa.app.api.getUserGrdesInfo
import xyl.yoa.app.databinding.ActivityUserLevelBinding
import xyl.yoa.app.ui.adapter.minePointsDetailsList

class UserLevelActivity : BaseActivity<ActivityUserLevelBinding>() {
    /**
     * Shared between the refresh and load-more callbacks and getData, so each callback must set it
     * before calling getData.
     */
    var currentPage = 1
    var gradeExpInfo:String = ""
    var gradeExpPrInfo:String= ""

    var gradeExpRoleInfo:String= ""

    override fun getViewBinding(): ActivityUserLevelBinding {
       return ActivityUserLevelBinding.inflate(layoutInflater)
    }


    override fun initView() {
       binding.included.recyclerView.minePointsDetailsList()
        getData(binding.included.refreshLayout)
        binding.included.refreshLayout.onRefresh {
            currentPage = 1
            setEnableLoadMore(true)
            getData(this)

        }
        binding.included.refreshLayout.onLoadMore {
            currentPage++
            getData(this)

        }

    }
    private fun getData(pagerRefreshLayout:PageRefreshLayout){
        // The request is bound to the activity lifecycle. finally runs on success or failure and
        // ends both the refresh and the load-more indicators, so whichever one is active stops.
        pagerRefreshLayout.scopeNetLife {
            val bean= getUserGrdeExplist(currentPage)
            if(bean.code==200){
                pagerRefreshLayout.addData(bean.data)
                // Load-more turns off once the loaded rows reach the server total; for example,
                // with a total of 25 and 25 rows shown, no further page is requested.
                if(binding.included.recyclerView.models!!.size>=bean.total){
                    pagerRefreshLayout.setEnableLoadMore(false)
                }
            } else if (currentPage > 1) {
                currentPage--
            }
        }.finally {
            // A non-null throwable means the request failed, so the page number steps back and the
            // next load-more asks for the same page again.
            if (it != null && currentPage > 1) currentPage--
            pagerRefreshLayout.finishRefresh()
            pagerRefreshLayout.finishLoadMore()
        }

    }
    /**
     * Each of the three labels opens WebActivityNew with a title extra and a url extra.
     */
    override fun onClick() {
        binding.tvDesc.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title","经验值获取说明")
                putExtra("url","https://www.help-pages.example/%E7%BB%8F%E9%AA%8C%E5%80%BC%E8%8E%B7%E5%BE%97%E8%AF%B4%E6%98%8E.html")
            }
        }
        binding.tvRelation.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title","等级和经验关系")
                putExtra("url","https://www.help-pages.example/%E7%AD%89%E7%BA%A7%E5%92%8C%E7%BB%8F%E9%AA%8C%E5%85%B3%E7%B3%BB.html")
            }
        }
        binding.tvUsage.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title","等级和提现额度的关系")
                putExtra("url","https://www.help-pages.example/%E7%AD%89%E7%BA%A7%E5%92%8C%E6%8F%90%E7%8E%B0%E9%A2%9D%E5%BA%A6%E7%9A%84%E5%85%B3%E7%B3%BB.html")
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The header is loaded here rather than in initView so it refreshes whenever the user
        // returns to this screen.
        scopeNetLife {
            val bean= getUserGrdesInfo()
            if(bean.code==200){
                binding.tvLevel.text="LV."+bean.data?.userGrades?.levelNum
                binding.progressLevel.max=bean.data?.userGrades?.downLevel!!
                // The bar fills by downLevel minus sumNum; with downLevel 100 and sumNum 30 it
                // shows 70 of 100, and the text says 30 more points are needed to reach levelNum
                // plus one.
                binding.progressLevel.progress=bean.data?.userGrades?.downLevel!!-bean.data?.userGrades?.sumNum!!
                binding.tvLevelDesc.text="还差${bean.data?.userGrades?.sumNum!!}经验值升到LV.${bean.data?.userGrades?.levelNum!!+1}"

            }
          }
    }
}
