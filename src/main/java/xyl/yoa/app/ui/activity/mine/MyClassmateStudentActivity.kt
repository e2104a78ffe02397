/*
 * Lists classmates from the yearbook grouped under letter headers, with a letter index bar and a
 * name search. Each resume starts a refresh, whose handler calls getData; that fetches the
 * yearbook, keeps the raw list in yearbooks, and passes it through fillData, which adds one header
 * entry per first letter and sorts. The grouped result goes both to the refresh layout and to
 * modelsData, the cache that search filters. Tapping an avatar fetches and shows that user's info,
 * while tapping a row posts its position in the raw list over EventBus and closes the screen.
 */
package xyl.yoa.app.ui.activity.mine

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import org.simple.eventbus.EventBus
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendModel
import xyl.yoa.app.api.YearbookListBean
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.yearbookList
import xyl.yoa.app.databinding.ActivityMyClassmateStudentBinding
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.ui.adapter.MyClassmateStudentAdapter
import xyl.yoa.app.utils.PinyinUtils
import java.util.ArrayList
import java.util.Locale

class MyClassmateStudentActivity : BaseActivity<ActivityMyClassmateStudentBinding>() {

    /**
     * Includes the header entries from fillData, and search never removes them, so every letter
     * header stays visible while filtering.
     */
    var modelsData: MutableList<Any> = ArrayList() //缓存数据，供搜索使用

    /** The yearbook as loaded, before grouping. */
    var yearbooks: List<YearbookListBean> = listOf()

    override fun getViewBinding(): ActivityMyClassmateStudentBinding {
        return ActivityMyClassmateStudentBinding.inflate(layoutInflater)
    }

    override fun initView(): Unit = binding.run {
        recyclerView.MyClassmateStudentAdapter()
            .onFastClick(R.id.iv_avatar,R.id.cl_parent){ i ->
                val userInfo = model as YearbookListBean
                // An avatar tap fetches fresh user info by userId and shows the dialog only when
                // the response carries data.
                if (i == R.id.iv_avatar) {
                    scopeNetLife {
                        val data = getfriendInfo(userInfo.userId).data
                        if (data != null) {
                            showUserInfoDialog(0,  data, "") { _ ->
                            }
                        }
                    }
                }else if (i == R.id.cl_parent) {
                    // The record screen pages through the list in the order it was loaded.
                    EventBus.getDefault().post(yearbooks.indexOf(userInfo), "MyClassmateStudentActivity")
                    finish()
                }
            }

        //点击遍历
        indexBar.setOnTouchingLetterChangeListener {
            // Scrolls only when an entry with that letter is in the list; otherwise the touch does nothing.
            val find: Int = recyclerView.models?.indexOfFirst { m -> (m as? YearbookListBean)?.header == it } ?: -1
            if (find != -1) (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                find,
                0
            )
        }
        //搜索--------------------------------------------
        binding.etSearch.run {
            addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val searchKey = s!!.toString()
                    Log.e("OKPRFL_", "搜索---" + searchKey)
                    // Filters the cache rather than the visible list, so deleting characters
                    // brings entries back; a blank key shows everything, and "an" matches both
                    // "Anna" and "Dan".
                    recyclerView.models = modelsData.filter {
                        searchKey.isBlank() || (it !is YearbookListBean) || it.userName.contains(searchKey, ignoreCase = true)
                    }
                }

            })
        }

        refreshLayout.onRefresh {
            getData(this)
        }
        refreshLayout.setEnableLoadMore(false)

    }
    private fun getData(layout:PageRefreshLayout) = layout.scopeNetLife {
        val friendsCircleList  = yearbookList()
        if(friendsCircleList.code == 200){
            // Kept ungrouped, so the index posted on a row tap counts only real entries and not
            // header entries.
            yearbooks = friendsCircleList.data.orEmpty()
            if(friendsCircleList.data?.isNotEmpty() == true){
                // The shown list and the cache come from separate fillData calls, and each call
                // adds its own header entries.
                layout.addData(fillData(friendsCircleList.data as ArrayList<YearbookListBean>))
                modelsData.clear()
                modelsData.addAll(fillData(friendsCircleList.data as ArrayList<YearbookListBean>))
            }else{
                modelsData.clear()
                // An empty result shows no rows and leaves the search cache empty.
                layout.addData(arrayListOf<Array<Any?>>())
                binding.recyclerView.adapter!!.notifyDataSetChanged()
            }
        }
        // Runs for any response code, so the refresh indicator stops even when the code is not
        // 200.
        layout.finishRefresh()
        layout.finishLoadMore()
    }


    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen comes to the foreground, including the first time
        // it is shown.
        binding.refreshLayout.refresh()
    }

    /**
     * Gives each name a header: the upper-cased first letter of its pinyin, or "#" when that
     * letter is not A–Z. The first name with a given header also adds a hovering header entry. If
     * getPingYin gives "amy", "alan" and "7", the result holds headers A and # plus the three
     * names.
     */
    fun fillData(date: ArrayList<YearbookListBean>): ArrayList<YearbookListBean> {
        val mSections = ArrayList<YearbookListBean>()
        // Records the headers already added, so each letter gets only one header entry.
        val header: StringBuilder = StringBuilder()

        for (bean in date) {
            val pingYin = PinyinUtils.getPingYin(bean.userName)
            val letters = pingYin.substring(0, 1).uppercase(Locale.getDefault())
            Log.e("OKPRFL_","letters_______${letters}")
            if (letters.matches("[A-Z]".toRegex())) {
                if (!header.toString().contains(letters)) {
                    header.append(letters)
                    val YearbookListBean = YearbookListBean("", "0", "", "", "", "", "", "", "", "","", "", "", "","", "", "", "", "", letters,true)
                    YearbookListBean.itemHover =true //悬浮头部
                    mSections.add(YearbookListBean)
                }
                bean.header = letters
            } else {
                if (!header.toString().contains("#")) {
                    header.append("#")
                    val YearbookListBean = YearbookListBean("", "0", "", "", "", "", "", "", "", "","", "", "", "","", "", "", "", "","#",true)
                    YearbookListBean.itemHover =true //悬浮头部
                    mSections.add(YearbookListBean)
                }
                bean.header = "#"
            }
            mSections.add(bean)
        }
        // The final order is whatever YearbookListBean's own comparison defines; before sorting,
        // each header entry sits just before the first name that carries it.
        mSections.sort()

        return mSections
    }
}
