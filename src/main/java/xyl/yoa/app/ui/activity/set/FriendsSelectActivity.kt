/*
 * Shows a selectable list of friends or followed users, grouped under letter headers, with a
 * letter index bar and a search box. initView reads the TITLE extra, binds the list adapter to
 * modelsData, wires the index bar and search box, then calls getData. getData picks the endpoint
 * from TITLE and, on success, replaces modelsData with the output of fillData. The search filter
 * and the index-bar lookup both read that shared list, so they only see rows after a load
 * succeeds. Tapping a non-header row flips its checked flag.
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
import xyl.yoa.app.api.FriendModel.FirstLetter
import xyl.yoa.app.api.FriendModel.Friend
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.api.getFollowList
import xyl.yoa.app.api.getFriendslist
import xyl.yoa.app.databinding.ActivityFriendsSelectBinding
import xyl.yoa.app.ui.adapter.chatClassUserSelectList
import xyl.yoa.app.utils.PinyinUtils
import java.util.Locale

class FriendsSelectActivity : BaseActivity<ActivityFriendsSelectBinding>(
) {

    // 初始化数据
    private val modelsData = arrayListOf<Any>()
    /**
     * Chooses the data source in getData; only "好友" and "关注" load anything.
     */
    var titleStr =""
    override fun initView() {
        titleStr = this@FriendsSelectActivity.getIntentString("TITLE")
        binding.recyclerView.chatClassUserSelectList().apply {
            models = modelsData
            onFastClick(R.id.item_parent) {
                val firstCheck = getModel<FriendsData>()
                // Header rows cannot be selected, so taps on them are ignored.
                if (firstCheck.isHeader){
                    return@onFastClick
                }else{
                    firstCheck.checked=!firstCheck.checked
                    // Records the new state with the adapter as well as on the model, then redraws
                    // just that row.
                    setChecked(layoutPosition,firstCheck.checked)
                    notifyItemChanged(modelPosition)
                }
            }
        }
        binding.indexBar.setOnTouchingLetterChangeListener {
            // Finds the first header whose letter equals the touched letter; for example, touching
            // "M" when no header "M" exists gives -1, and the list does not scroll.
            val index = binding.recyclerView.models?.indexOfFirst { m -> m is FriendsData && m.isHeader && m.header == it } ?: -1
            if (index != -1) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val pattern = s!!.toString()
                // Filters the full modelsData, not the list currently shown, so each keystroke
                // starts again from all rows. A blank pattern restores everything, headers
                // included. A non-blank pattern drops headers and matches, ignoring case, on the
                // nickname or its pinyin.
                binding.recyclerView.models = modelsData.filter {
                    if (pattern.isBlank()) true else when (it) {
                        is FirstLetter -> false
                        is Friend -> it.name.contains(pattern, true) || it.pinyin.contains(pattern, true)
                        is FriendsData -> !it.isHeader && (it.nickName?.contains(pattern, true) == true || PinyinUtils.getPingYin(it.nickName).contains(pattern, true))
                        else -> true
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        getData()
    }


    override fun getViewBinding(): ActivityFriendsSelectBinding {
        return ActivityFriendsSelectBinding.inflate(layoutInflater)
    }
    private fun getData() {
        scopeNetLife {
            val body: BaseBean<ArrayList<FriendsData>> = when (titleStr) {
                "好友" -> {
                    getFriendslist()
                }
                "关注" -> {
                    getFollowList()
                }
                else -> {
                    return@scopeNetLife
                }
            }
            if (body.code == 200) {
                // A null or empty list leaves the rows from any earlier load in place.
                if (body.data?.isEmpty() == false) {
                    modelsData.clear()
                    modelsData.addAll(
                        fillData(body.data!!)
                    )
                    binding.recyclerView.bindingAdapter.models = modelsData
                }
            }
        }
    }
    private fun fillData(friends: ArrayList<FriendsData>): ArrayList<FriendsData> {
        val modelsData = arrayListOf<FriendsData>()
        // Holds every group letter that already has a header, so each letter gets one header row.
        var letters = ""
        friends.forEach {
            // The group key is the first pinyin character, uppercased; for example, a nickname
            // whose pinyin starts with "zhang" gets "Z".
            val letters1 =
                PinyinUtils.getPingYin(it.nickName).substring(0,1).uppercase(Locale.getDefault())
            Log.e("OKPRFL_","letters_______$letters1")
            //分组字母
            if (letters1.matches(Regex("[A-Z]"))) {
                //是否存在于字母表
                if (!letters.contains(letters1)) {
                    letters += letters1
                    modelsData.add(FriendsData("", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = letters1, isHeader = true).apply { itemHover = true })
                }
                it.header=  letters1
            } else {
                // Any key outside A–Z, such as a digit, falls into the single "#" group.
                if (!letters.contains("#")) {
                    letters += "#"
                    modelsData.add(FriendsData("", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = "#", isHeader = true).apply { itemHover = true })
                }
            it.header=  "#"

            }
            modelsData.add(it)
        }
        // Headers and friends are added interleaved in input order, so the final order comes from
        // FriendsData's own comparison.
        modelsData.sort()
        return modelsData
    }
    override  fun onClick() {
        binding.tvFinish.onClick {
            finish()
        }
    }
}
