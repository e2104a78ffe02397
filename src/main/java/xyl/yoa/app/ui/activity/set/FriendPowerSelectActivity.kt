/*
 * Shows a friend list for one of three privacy settings, chosen by the "TITLE" intent extra, with
 * letter group headers, an index bar and a search box. initView wires the views, then getData
 * picks the matching request from the title, groups the result through fillData and stores it in
 * modelsData. modelsData is the full unfiltered list: the search box filters from it, and the
 * index bar looks up headers in whatever list is currently shown. Tapping a friend row flips its
 * checked flag. Header rows cannot be checked.
 */
package xyl.yoa.app.ui.activity.set

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendModel
import xyl.yoa.app.api.FriendPowerListData
import xyl.yoa.app.api.getUserPowersList
import xyl.yoa.app.databinding.ActivityFriendPowerSelectBinding
import xyl.yoa.app.ui.adapter.chatClassPowerUserSelectList
import xyl.yoa.app.utils.PinyinUtils
import java.util.ArrayList
import java.util.Locale

/**
 * 好友权限选择列表
 */
class FriendPowerSelectActivity : BaseActivity<ActivityFriendPowerSelectBinding>() {

    /**
     * Full grouped list from the last successful load. It is empty until getData assigns it, so
     * searching before the data arrives shows nothing.
     */
    private var modelsData: List<Any> = ArrayList()
    /**
     * Holds the "TITLE" extra. getData compares it with three exact Chinese strings, so any other
     * text means no request is made.
     */
    var titleStr = ""
    override fun getViewBinding(): ActivityFriendPowerSelectBinding = ActivityFriendPowerSelectBinding.inflate(layoutInflater)
    override fun initView() {
        titleStr = getIntentString("TITLE")
        binding.apply {
            // With an empty title, the layout's own title text is kept.
            if (titleStr.isNotEmpty()) {
                title.titleView.text = titleStr
            }
            recyclerView.apply {
                val selectAdapter = recyclerView.chatClassPowerUserSelectList()
                // Starts the adapter on the still-empty list, because the data comes in later from
                // getData.
                selectAdapter.models = modelsData
                selectAdapter.onFastClick(R.id.item_parent) {
                    val model = getModel<FriendPowerListData>()
                    // Header rows carry only a letter, so taps on them are ignored.
                    if (model.isHeader) {
                        return@onFastClick
                    }
                    model.checked = !model.checked
                    // The item's checked flag is flipped first, and then the adapter's checked
                    // state is set to match at this position before the row is redrawn.
                    selectAdapter.setChecked(layoutPosition, model.checked)
                    selectAdapter.notifyItemChanged(modelPosition)
                }
            }
            // Scrolls so that the first header whose letter equals the touched one sits at the
            // top. For example, touching "C" with no "C" header gives -1, and the list does not
            // move.
            indexBar.setOnTouchingLetterChangeListener {
                val recyclerView = binding.recyclerView
                // Searches the list currently shown, so while a search filter is active, headers
                // that were filtered out cannot be found.
                val indexOfFirst = recyclerView.models?.indexOfFirst { model ->
                    model is FriendPowerListData && model.isHeader && model.header == it
                } ?: -1
                if (indexOfFirst != -1) {
                    it.let {
                        val recyclerView = binding.recyclerView
                        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            indexOfFirst, 0
                        )
                    }
                }
            }

            etSearch.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable) {
                    s.toString().let {
                        val recyclerView = binding.recyclerView
                        // A blank query shows every row, headers included. Otherwise a
                        // FriendPowerListData row is kept only if it is not a header and its name
                        // or that name's pinyin contains the query, ignoring case. For example,
                        // "li" hides every header and keeps only the matching friends. Rows of any
                        // other type are always kept.
                        recyclerView.models =
                            modelsData.filter { model ->
                                it.isBlank() || (model is FriendModel.Friend && (model.name.contains(
                                    it,
                                    ignoreCase = true
                                ) || model.pinyin.contains(
                                    it,
                                    ignoreCase = true
                                ))
                                        ) || (model is FriendPowerListData && !model.isHeader && (model.userNmae.contains(it, true) || PinyinUtils.getPingYin(model.userNmae).contains(it, true))) || (model !is FriendModel.FirstLetter && model !is FriendModel.Friend && model !is FriendPowerListData)
                            }
                    }
                }
            })
        }
        getData()
    }

    private fun getData() {
        scopeNetLife {
            binding.apply {
                // Each title sends the "1" flag in a different one of the three request arguments.
                // The rest of each branch is the same.
                when (titleStr) {
                    "不让他(她)看我的动态" -> {
                        val bean = getUserPowersList("", "1", "")
                        // An empty or null result ends the request early, leaving the list and
                        // modelsData as they were.
                        if (bean.data.isNullOrEmpty()) {
                            return@scopeNetLife
                        }
                        modelsData = fillData(bean.data)
                        recyclerView.bindingAdapter.models = modelsData
                    }

                    "仅聊天" -> {
                        val bean = getUserPowersList("1", "", "")
                        if (bean.data.isNullOrEmpty()) {
                            return@scopeNetLife
                        }
                        modelsData = fillData(bean.data)
                        recyclerView.bindingAdapter.models = modelsData
                    }

                    "不看他(她)的动态" -> {
                        val bean = getUserPowersList("", "", "1")
                        if (bean.data.isNullOrEmpty()) {
                            return@scopeNetLife
                        }
                        modelsData = fillData(bean.data)
                        recyclerView.bindingAdapter.models = modelsData
                    }
                }
            }
        }
    }

    /**
     * Builds the displayed list from the friends. It puts one header before the first friend of
     * each letter and then sorts the whole list.
     */
    private fun fillData(friends: ArrayList<FriendPowerListData>): ArrayList<FriendPowerListData> {
        val list = ArrayList<FriendPowerListData>()
        val letters = StringBuilder()
        friends.forEach {
            // The group letter is the first character of the name's pinyin, in upper case.
            val letter = PinyinUtils.getPingYin(it.userNmae).substring(0, 1).uppercase(Locale.getDefault())
            Log.e("OKPRFL_", "letters_______$letter")
            // Letters outside A–Z all fall into a single "#" group. For example, pinyin beginning
            // "b", "b", "7" gives headers B and #, each added once.
            if (Regex("[A-Z]").matches(letter)) {
                if (!letters.toString().contains(letter)) {
                    letters.append(letter)
                    list.add(FriendPowerListData(header = letter, isHeader = true).apply { itemHover = true })
                }
                // Each friend's header field is set to its group letter, alongside the separate
                // header row.
                it.header = letter
            } else {
                if (!letters.toString().contains("#")) {
                    letters.append("#")
                    list.add(FriendPowerListData(header = "#", isHeader = true).apply { itemHover = true })
                }
                it.header = "#"
            }
            list.add(it)
        }
        // Uses the ordering of FriendPowerListData itself to place headers and friends.
        list.sort()
        return list
    }

    override fun onClick() {
        binding.apply {
            // The finish button only closes the screen.
            tvFinish.onClick {
                finish()
            }
        }
    }
}
