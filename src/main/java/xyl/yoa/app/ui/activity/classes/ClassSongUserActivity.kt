/*
 * Shows singers from singerList grouped under letter headers, with an index bar for jumping
 * between headers and a search box for filtering by nickname. A refresh calls getData, which
 * passes the entries through fillData to add the header rows and sort. The grouped list goes both
 * to the list view and to modelsData. The search filter always works from modelsData, not from
 * what the list currently shows. Tapping a row with a non-empty id opens ClassSongSetActivity with
 * the class id and that row's nickname.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString

import java.util.ArrayList
import java.util.Locale

import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.api.singerList
import xyl.yoa.app.databinding.ActivityClassSongUserBinding
import xyl.yoa.app.ui.adapter.songUserListTemp
import xyl.yoa.app.utils.PinyinUtils

class ClassSongUserActivity : BaseActivity<ActivityClassSongUserBinding>() {

    /**
     * Full, unfiltered grouped list used as the source for search filtering; it is replaced on
     * every successful load.
     */
    val modelsData: MutableList<Any> = mutableListOf()

    override fun getViewBinding() = ActivityClassSongUserBinding.inflate(layoutInflater)

    private var classId = ""

    override fun initView() {
        classId = getIntentString("CLASS_ID")

        binding.included.recyclerView.songUserListTemp().onFastClick(R.id.cl_parent) {
            val any = getModel<FriendsData>()
            if (any.id.isNotEmpty()) {
                val intent = Intent(this@ClassSongUserActivity, ClassSongSetActivity::class.java)
                intent.putExtra("CLASS_ID", classId)
                intent.putExtra("name", any.nickName)
                startActivity(intent)
            }
        }
        // While the finger moves over the index bar, the first row whose header matches the
        // touched letter is scrolled to the top with offset 0; a letter with no header row leaves
        // the list where it is.
        binding.indexBar.setOnTouchingLetterChangeListener { s ->
            Log.e("OKPRFL_1", "-------1------$s")
            binding.included.recyclerView.models!!.forEachIndexed { index, any ->
                any as FriendsData
                if (any.isHeader && any.header == s) {
                    (binding.included.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        index, 0
                    )
                }
            }
        }
        // Same lookup when the touch ends, so the final letter is scrolled to even if no change
        // event arrived for it.
        binding.indexBar.setOnTouchingLetterStopListener { s ->
            Log.e("OKPRFL_1", "-------2------$s")
            binding.included.recyclerView.models!!.forEachIndexed { index, any ->
                any as FriendsData
                if (any.isHeader && any.header == s) {
                    (binding.included.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        index, 0
                    )
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                Log.e("OKPRFL_", "搜索---" + s.toString())
                // A blank query keeps everything; otherwise match the nickname ignoring case
                binding.included.recyclerView.models =
                    modelsData.filter { if (!s.toString().isBlank() && it is FriendsData) it.nickName.contains(s.toString(), true) else true }
            }
        })

        binding.included.refreshLayout.onRefresh {
            getData(this)
        }

        binding.included.refreshLayout.setEnableLoadMore(false)
        // Starts a refresh, which runs the onRefresh block above and so loads the first data.
        binding.included.refreshLayout.refresh()
    }

    private fun getData(layout: PageRefreshLayout) {
        // Nothing is added unless the response code is 200 and the data is non-empty; the finally
        // block ends the refresh and load-more states whether the request succeeded or failed.
        layout.scopeNetLife {
            val bean = singerList()
            if (bean.code == 200) {
                if (!bean.data.isNullOrEmpty()) {
                    val date = ArrayList<FriendsData>()
                    bean.data!!.forEach {
                        date.add(
                            FriendsData(
                                "", "0", "", "", "", "1", "", it, "", "", "", "", "", "", ""
                            )
                        )
                    }
                    // fillData runs twice here, building two lists that share the same item
                    // objects but have their own header rows.
                    layout.addData(fillData(date))
                    modelsData.clear()
                    modelsData.addAll(fillData(date))
                }
            }
        }.finally {
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }

    /**
     * Builds one header row per distinct first letter and tags each entry with its letter. The
     * letter is the upper-cased first character of the nickname's pinyin, and non-letters go under
     * "#". For example, nicknames "Anna", "Bob" and "amy" give the letters A, B and A. That
     * produces header rows A and B, each added once.
     */
    fun fillData(date: ArrayList<FriendsData>): ArrayList<FriendsData> {
        val mSections: ArrayList<FriendsData> = ArrayList<FriendsData>()
        val mHead = StringBuilder()
        for (sortModel in date) {
            val s = PinyinUtils.getPingYin(sortModel.nickName)
            val sortString = s.substring(0, 1).uppercase(Locale.getDefault())
            Log.e("OKPRFL_", "letters_______" + sortString)
            if (sortString.matches("[A-Z]".toRegex())) {
                // mHead works as a set of letters seen so far; each entry is a single character,
                // so a contains check is enough.
                if (!mHead.toString().contains(sortString)) {
                    mHead.append(sortString)
                    val sortModels = FriendsData(
                        "", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = sortString, isHeader = true
                    )
                    sortModels.itemHover = true
                    mSections.add(sortModels)
                }
                sortModel.header = sortString
            } else {
                if (!mHead.toString().contains("#")) {
                    mHead.append("#")
                    val sortModels1 = FriendsData(
                        "", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = "#", isHeader = true
                    )
                    sortModels1.itemHover = true
                    mSections.add(sortModels1)
                }
                sortModel.header = "#"
            }
            mSections.add(sortModel)
        }
        // Headers and items are ordered by FriendsData's own natural ordering.
        mSections.sort()
        return mSections
    }
}
