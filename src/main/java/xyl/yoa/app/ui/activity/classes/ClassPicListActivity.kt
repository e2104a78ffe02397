/*
 * Shows a class's memory pictures in a paged, pull-to-refresh list and opens another screen for
 * adding new ones. initView reads the class id and admin identity from the intent and sets up the
 * list with that identity. It also wires refresh and load-more to getData, which fetches whatever
 * page currently holds. onResume starts a refresh each time the screen comes back, so the list
 * reloads from the first page.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import xyl.yoa.app.api.ClassPicItemData
import xyl.yoa.app.api.addBagImg
import xyl.yoa.app.api.addMemory
import xyl.yoa.app.api.getMemorylist
import xyl.yoa.app.databinding.ActivityClassPicListBinding
import xyl.yoa.app.ui.adapter.classPicList
import xyl.yoa.app.zjpbase.ui.main.tab1.ClassMemoryAddNewActivity

class ClassPicListActivity : BaseActivity<ActivityClassPicListBinding>() {
    var classId = ""
    /**
     * Defaults to 2 until initView replaces it with the intent value, which is then handed to
     * classPicList.
     */
    private var adminIdentity = 2 //身份
    private var rvBeanList: MutableList<ClassPicItemData> = mutableListOf()

    /**
     * Page sent to getMemorylist: refresh sets it to 1, load-more raises it, and a failed later
     * page rolls it back.
     */
    var page = 1

    override fun getViewBinding(): ActivityClassPicListBinding {
        return ActivityClassPicListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        classId = getIntentString("CLASS_ID")
        adminIdentity = getIntentInt("CLASS_ADMIN_IDENTITY")
        binding.included.recyclerView.classPicList(this, adminIdentity)

        binding.bottom.onClick {
            val intent = Intent(this, ClassMemoryAddNewActivity::class.java)
            intent.putExtra("CLASS_ID", classId)
            startActivity(intent)
        }

        binding.included.refreshLayout.onRefresh {
            page = 1
            getData(this)
        }

        binding.included.refreshLayout.onLoadMore {
            page++
            getData(this)
        }
    }

    /**
     * Refreshing here reloads page 1 each time the user returns, for example after adding a memory
     * on the other screen.
     */
    override fun onResume() {
        super.onResume()
        binding.included.refreshLayout.refresh()
    }

    /**
     * 获取数据
     */
    private fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            val bean = getMemorylist(classId, page)
            // A non-200 code on page 3 sets page back to 2, so the next load-more asks for page 3
            // again; page 1 is never lowered.
            if (bean.code == 200){
                refreshLayout.addData(bean.data)
            } else if (page > 1) {
                page--
            }
        }.finally {
            // it is the thrown error, if any, and a failed request rolls page back the same way;
            // both finish calls run on every outcome so the refresh or load-more indicator stops.
            if (it != null && page > 1) page--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }


    private fun addPic(avatarPath: String) {
        scopeDialog {
            val log = addBagImg(avatarPath)?:return@scopeDialog

            val imageUrl = log.data?:return@scopeDialog
            val bean = addMemory(classId,imageUrl,"")

            if (bean.code==200){
                binding.included.refreshLayout.refresh()
            }
        }

    }

}
