/*
 * Shows the user's friends as a list grouped under letter header rows, with an index bar that
 * jumps to a letter and a search box that filters by nickname. Every resume starts the refresh
 * layout, whose onRefresh runs getData. getData fetches the friends, runs them through fillData to
 * add headers and sort them, then puts the result both in the list and in modelsData. The search
 * filter reads modelsData, so it only sees what the last successful load stored. Tapping an avatar
 * loads and shows the friend's info, and tapping the row opens a chat.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import java.util.Locale
import xyl.yoa.app.R
import xyl.yoa.app.api.getFriendslist
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.databinding.FragmentContactFriendsBinding
import xyl.yoa.app.ext.jumpToChatActivity
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.ui.adapter.chatClassUserListTemp
import xyl.yoa.app.utils.PinyinUtils

class ContactFriendsFragment : BaseFragment<FragmentContactFriendsBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentContactFriendsBinding {
        return FragmentContactFriendsBinding.inflate(inflater)
    }
    fun interface OnCLickListener {
        fun onCLick(v: View)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContactFriendsFragment {
            return ContactFriendsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initView() {
        // getModel returns the FriendsData bound to the tapped row, so both branches act on that
        // friend.
        binding.recyclerView.chatClassUserListTemp()
            .onFastClick(R.id.iv_avatar,R.id.cl_parent){ id ->
                val model =  getModel<FriendsData>()
                when(id){
                    R.id.iv_avatar ->{
                        scopeNetLife {
                            // Fetches fresh details by userId, and the info dialog appears only
                            // when the response carries data.
                            val info = getfriendInfo(model.userId)
                            val item = info.data
                            if (item != null) {
                                activity?.showUserInfoDialog(0,item,""){
                                }
                            }
                        }
                    }
                    R.id.cl_parent ->{
                       if(model.id.isNotEmpty()){
                            activity?.jumpToChatActivity(model.userId,model.nickName,model.avatar)
                        }
                    }
                }
            }
        // While a finger moves over the index bar, finds the header row whose header equals the
        // touched letter and scrolls it to the top with zero offset. fillData adds at most one
        // header per letter, so at most one scroll happens.
        binding.indexBar.setOnTouchingLetterChangeListener { s ->
            var pos = 0
            for (i in binding.recyclerView.models!!.indices) {
                val item = binding.recyclerView.models!![i] as FriendsData
                if (item.isHeader && item.header==(s)) {
                    pos = i
                    (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(pos,0)
                }
            }
        }
        // Runs the same search when the finger lifts, so the list ends on the last letter touched.
        binding.indexBar.setOnTouchingLetterStopListener{ s ->
            Log.e("OKPRFL_1", "-------2------$s")
            var pos = 0
            for (i in binding.recyclerView.models!!.indices) {
                val item = binding.recyclerView.models!![i] as FriendsData
                if (item.isHeader && item.header==(s)) {
                    pos = i
                    (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(pos,0)
                }
            }
        }


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val inputValue = s!!.toString()
                Log.e("OKPRFL_", "搜索---$inputValue")
                // An empty or whitespace-only query restores the full stored list. Entries that
                // are not FriendsData are always kept. Other entries match by case-insensitive
                // substring, so "an" keeps "Dan".
                binding.recyclerView.models = modelsData.filter {
                    inputValue.isBlank() || (it !is FriendsData) || it.nickName.contains(inputValue,true)
                }
            }
        })
        binding.refreshLayout.onRefresh {
            getData(this)
        }
        // The whole list comes from one request, so paging is off.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun getData(pageRefreshLayout: PageRefreshLayout) {
        pageRefreshLayout.scopeNetLife {
            val info = getFriendslist()
            // Any other code leaves both the shown list and modelsData as they were.
            if (info.code==200){
                // An empty result clears the stored copy and shows an empty page.
                // notifyDataSetChanged forces the list to redraw.
                if (info.data.isNullOrEmpty()){
                    modelsData.clear()
                  pageRefreshLayout.addData(arrayListOf())
                    binding.recyclerView.adapter!!.notifyDataSetChanged()
                }else {
                    // fillData runs twice, so each list gets its own header rows. The friend
                    // objects are shared between them, and their header field is set again on the
                    // second run.
                    pageRefreshLayout.addData(fillData(info.data!!))
                    modelsData.clear()
                    modelsData.addAll(fillData(info.data!!))
                }
            }
        }.finally {
            // Runs even when the code is not 200 or the request fails, so the refresh indicator
            // always stops.
            pageRefreshLayout.finishRefresh()
            pageRefreshLayout.finishLoadMore()    // 完成请求
        }

    }

    /**
     * Unfiltered copy of the last loaded list, with headers included, used as the source for
     * search.
     */
    val modelsData = mutableListOf<Any>()

    override fun onResume() {
        super.onResume()
        // Reloads the friends every time the fragment becomes visible.
        binding.refreshLayout.refresh()
    }
    /**
     * Tags each friend with the uppercased first letter of the pinyin of its nickname, or "#" when
     * that is not A–Z. A header row is added the first time each tag appears, and dealedFirst
     * tracks the tags already seen. For example, "Bob", "Amy", "Ben" and "7up" give [B header,
     * Bob, A header, Amy, Ben, # header, 7up] before sorting.
     */
    fun fillData(date: ArrayList<FriendsData>): ArrayList<FriendsData> {
        val result = ArrayList<FriendsData>()
        val dealedFirst = StringBuilder()
        for (data in date) {
            val currentLetter =
                PinyinUtils.getPingYin(data.nickName).substring(0, 1).uppercase(Locale.getDefault())
            Log.e("OKPRFL_", "letters_______$currentLetter")

            if (currentLetter.matches(Regex("[A-Z]"))) {
                if (!dealedFirst.toString().contains(currentLetter)) {
                    dealedFirst.append(currentLetter)
                    result.add(
                        FriendsData(
                            "", "0", "",
                            "", "", "", "", "", "", "", "", "", "", "", "",
                            false, currentLetter, 0, true
                        ).apply { itemHover = true }
                    )
                }
                data.header=(currentLetter)
            } else {
                if (!dealedFirst.toString().contains("#")) {
                    dealedFirst.append("#")
                    result.add(
                        FriendsData(
                            "", "0", "",
                            "", "", "", "", "", "", "", "", "", "", "", "",
                            false, "#", 0, true
                        ).apply { itemHover = true }
                    )
                }
                data.header=("#")
            }
            result.add(data)
        }
        // The final order comes from FriendsData's own comparison, applied to headers and friends
        // together.
        result.sort()
        return result
    }

    override fun onClick() {

    }

}
