/*
 * Shows the user's friends in a letter-grouped, searchable list so one can be picked to receive a
 * car, whose name and ID come from intent extras. Each resume fetches the friends, and fillData
 * groups them under letter headers and keeps a copy in modelsData. The search box filters that
 * copy into the list, and the index bar scrolls to a letter's header. Tapping a row opens a share
 * confirmation dialog, and confirming it finishes the activity.
 */
package xyl.yoa.app.ui.activity.mine

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentString
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendModel
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.api.getFriendslist
import xyl.yoa.app.databinding.ActivityCarGiftToFriendsBinding
import xyl.yoa.app.ext.mineCarShareConfirmDialog
import xyl.yoa.app.ui.adapter.chatClassUserListTemp
import xyl.yoa.app.utils.PinyinUtils
import java.util.ArrayList
import java.util.Locale

class CarGiftToFriendsActivity : BaseActivity<ActivityCarGiftToFriendsBinding>() {
    private var carID = 0
    /**
     * Full grouped list, headers included; search filters from it, so it is empty until fillData
     * has run.
     */
    private var modelsData: MutableList<FriendsData> = mutableListOf()
    private var carName = ""
    override fun getViewBinding(): ActivityCarGiftToFriendsBinding =
        ActivityCarGiftToFriendsBinding.inflate(layoutInflater)

    override fun initView() {
        carName = getIntentString("CAR_NAME")
        carID = getIntentInt("CAR_ID")
        binding.recyclerView.chatClassUserListTemp().onFastClick(R.id.cl_parent) {
            mineCarShareConfirmDialog(carName, getModel<FriendsData>().nickName) {
                finish()
            }
        }
        // Scrolls to the first header item whose letter equals the touched letter; if that letter
        // has no friends or nothing is loaded, index stays -1 and nothing moves.
        binding.indexBar.setOnTouchingLetterChangeListener {
            val index = binding.recyclerView.models?.indexOfFirst { m ->
                m is FriendsData && m.isHeader == true && m.header == it.toString()
            } ?: -1
            if (index != -1) {
                (binding.recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(index, 0)
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s!!.toString()
                // The filter is case-insensitive, so "an" matches "Anna". A blank query restores
                // the whole grouped list.
                binding.recyclerView.models = modelsData.filter {
                    (if (str.isNotBlank()) {
                        it.nickName.contains(str, true)
                    } else {
                        true
                    })
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        scopeNetLife {
            val body = getFriendslist()
            // The list is replaced only on code 200 with non-empty data; any other response leaves
            // the current list as it is.
            if (body.code == 200 && !body.data.isNullOrEmpty()) {
                binding.recyclerView.bindingAdapter.models = fillData(body.data!!)
            }
        }
    }

    // Sorts friends by the first pinyin letter of their nickname, inserting one header item per letter
    private fun fillData(friends: ArrayList<FriendsData>): ArrayList<FriendsData> {
        val modelList = ArrayList<FriendsData>()
        val tempIndexSet = StringBuilder()
        friends.forEach { item ->
            val firstLetter = PinyinUtils.getPingYin(item.nickName).substring(0, 1).uppercase(Locale.getDefault())
            if (Regex("[A-Z]").matches(firstLetter)) {
                // tempIndexSet records the letters that already have a header, so each letter gets
                // one header, added at its first friend.
                if (!tempIndexSet.toString().contains(firstLetter)) {
                    tempIndexSet.append(firstLetter)
                    val titleIndex = FriendsData(
                        "", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = firstLetter,
                        isHeader = true
                    )
                    titleIndex.itemHover = true
                    modelList.add(titleIndex)
                }
                item.header = firstLetter
            } else {
                // A first character outside A–Z, such as a digit or symbol, puts the friend under
                // "#".
                val firstLetter = "#"
                if (!tempIndexSet.toString().contains(firstLetter)) {
                    tempIndexSet.append(firstLetter)
                    val titleIndex = FriendsData(
                        "", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = firstLetter,
                        isHeader = true
                    )
                    titleIndex.itemHover = true
                    modelList.add(titleIndex)
                }
                item.header = firstLetter
            }
            modelList.add(item)
        }
        // Headers and friends were added in arrival order, so their final order comes entirely
        // from FriendsData's own comparison.
        modelList.sort()
        // Clearing before adding keeps modelsData from collecting duplicates when onResume
        // refetches.
        modelsData.clear()
        modelsData.addAll(modelList)
        return modelList
    }
}
