/*
 * Lists the members of one class as a contact list grouped by initial letter, with a letter index
 * bar at the side. initView reads the class id and name from the intent and binds the list.
 * onResume fetches the class's friends every time the screen resumes. On a 200 response with data,
 * it replaces the adapter models with the output of fillData. fillData adds one header row per
 * initial letter and sorts the list, and the index bar scrolls to the header row of the touched
 * letter. Tapping a member row opens a chat with that friend.
 */
package xyl.yoa.app.ui.activity.contact

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import java.util.Locale
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.api.getClassFriendsList
import xyl.yoa.app.databinding.ActivityClassUserListBinding
import xyl.yoa.app.ext.jumpToChatActivity
import xyl.yoa.app.ui.adapter.chatClassUserListTemp
import xyl.yoa.app.utils.PinyinUtils

/**
 * 同班列表
 */
class ClassUserListActivity : BaseActivity<ActivityClassUserListBinding>() {
    //班级ID
    private var classId = ""

    //班级名称
    private var className = ""


    override fun getViewBinding(): ActivityClassUserListBinding {
        return ActivityClassUserListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        classId = getIntentString("CLASS_ID")
        className = getIntentString("CLASS_NAME")
        binding.title.titleView.text = className
        binding.apply {
            //绑定点击事件

            recyclerView.chatClassUserListTemp().onFastClick(R.id.cl_parent) {
                // Rows whose id is empty are ignored, so a tap opens a chat only for a row that
                // carries an id, using its friendId, nickname and avatar.
                val model = getModel<FriendsData>()
                if (model.id.isNotEmpty())
                    jumpToChatActivity(model.friendId, model.nickName,model.avatar)
            }

            //为右侧索引栏设置监听
            indexBar.setOnTouchingLetterChangeListener { letter ->
                //从当前Activity获取滚动控件RecyclerView
                val models = binding.recyclerView.models
                // The index bar scrolls to the header row of the touched letter. The result is -1
                // when there are no models or the letter has no row, and then nothing scrolls.
                val index = models?.indexOfFirst { m -> m is FriendsData && m.isHeader && m.header == letter } ?: -1
                //滑动RecyclerView到第一个是首字符letter的位置
                if (index != -1) {
                    (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(index, 0)
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        scopeNetLife {
            val res = getClassFriendsList(
                classId = classId,
            )
            // A non-200 code or an empty list keeps the current models, so an empty response never
            // clears a list that was already loaded.
            if (res.code == 200) {
                if (!res.data.isNullOrEmpty()) {
                    binding.recyclerView.bindingAdapter.models = fillData(res.data)

                }
            }
        }
    }


    /**
     * Builds the display list. Each friend gets a header letter from the first character of its
     * nickname's pinyin, uppercased. A header row is added the first time that letter appears. For
     * example, pinyin starting with "z" gives "Z", and anything that does not match A–Z falls
     * under "#".
     */
    private fun fillData(friends: ArrayList<FriendsData>): ArrayList<FriendsData> {
        val mList = arrayListOf<FriendsData>()
        // Holds the header letters that already have a row. Each letter is one character, so
        // contains tests for that exact letter, including "#".
        val stringBuilder = StringBuilder()
        for (model in friends) {
            //汉字转换成拼音
            val pinyin = PinyinUtils.getPingYin(model.nickName)
            val letters = pinyin.substring(0, 1).uppercase(Locale.getDefault())

            Log.e("OKPRFL_", "letters_______${letters}")
            if (letters.matches("""[A-Z]""".toRegex())) {
                if (!stringBuilder.toString().contains(letters)) {
                    stringBuilder.append(letters)
                    val model1 = FriendsData(
                        "", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = letters, isHeader = true
                    )
                    // Header rows get itemHover set, and member rows keep their own value.
                    model1.itemHover = true
                    mList.add(model1)
                }
                model.apply {
                    header = letters
                }

            } else {//其他特殊符号
                if (!stringBuilder.toString().contains("#")) {
                    stringBuilder.append("#")
                    val model1 = FriendsData(
                        "", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = "#", isHeader = true
                    )
                    model1.itemHover = true
                    mList.add(model1)
                }
                model.apply {
                    header = "#"
                }
            }
            // The member row is added after any header row just created for its letter.
            mList.add(model)
        }
        // 重新排序
        mList.sort()
        // The order of the returned list comes from FriendsData's own comparison, not from
        // insertion order. Where the header rows land, and so where the index bar scrolls, depends
        // on that ordering.
        return mList
    }


}
