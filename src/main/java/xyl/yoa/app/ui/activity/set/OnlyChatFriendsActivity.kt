/*
 * Shows the user's friends for one permission setting: chat only, or hiding moments in one
 * direction or the other. The intent's TITLE picks which setting's list is requested. initView
 * fills the title, sets up the list and the index bar, then calls getData. getData fetches the
 * list and passes it to fillData, which adds letter header rows before the result becomes the
 * adapter's models. The add and remove buttons open selection screens.
 */
package xyl.yoa.app.ui.activity.set

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import xyl.yoa.app.api.FriendModel
import xyl.yoa.app.api.FriendPowerListData
import xyl.yoa.app.api.getUserPowersList
import xyl.yoa.app.databinding.ActivityOnlyChatFriendsBinding
import xyl.yoa.app.ext.addBlackFromDialog
import xyl.yoa.app.ui.adapter.chatClassUserList
import xyl.yoa.app.utils.PinyinUtils
import java.util.Locale

//仅聊天的好友 不看他(她)的动态  不让他(她)看我的动态
class OnlyChatFriendsActivity :BaseActivity<ActivityOnlyChatFriendsBinding>(){
    /**
     * Read from the intent in initView and read again by getData and the remove button, so it must
     * be set before either runs.
     */
    var titleStr:String = ""

    private var modelsData: List<Any> = ArrayList()


    override fun getViewBinding(): ActivityOnlyChatFriendsBinding {
        return ActivityOnlyChatFriendsBinding.inflate(layoutInflater)
    }


    override fun initView() {
        titleStr = getIntentString("TITLE")
        // With an empty title the title view keeps its layout text, and getData later returns
        // without making a request.
        if (titleStr.isNotEmpty()){
            binding.title.titleView.text = titleStr
        }

        binding.recyclerView.chatClassUserList()
        //字母索引切换监听

        binding.indexBar.setOnTouchingLetterChangeListener { value ->
            val models = binding.recyclerView.models
            // Finds the first header row whose letter equals the touched one; with no such row, or
            // no models yet, index stays -1 and the list does not scroll.
            val index=models?.indexOfFirst { it is FriendPowerListData && it.isHeader == true && it.header == value } ?: -1
            if (index != -1) {
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // An offset of 0 puts the header at the very top rather than just bringing it into
                // view.
                layoutManager.scrollToPositionWithOffset(index, 0)
            }
        }

        getData()
    }


    /**
     * Groups friends by the first letter of their name's pinyin, inserting one hover header row
     * per letter the first time that letter appears. For example, names whose pinyin start with l,
     * l and w give [L header, friend, friend, W header, friend] before sorting. Names whose first
     * letter is not A to Z share a single "#" header.
     */
    private fun fillData(friends: ArrayList<FriendPowerListData>): ArrayList<FriendPowerListData> {
        val mSortList = ArrayList<FriendPowerListData>()
        // Holds every header letter added so far, so each letter gets only one header row.
        val builder: StringBuilder = StringBuilder()
        for (contact in friends) {
            val pinyin = PinyinUtils.getPingYin(contact.userNmae)
            val letters: String = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            Log.e("OKPRFL_", "letters_______"+letters)
            //正则表达式，判断首字母是不是字母
            if (letters.matches("[A-Z]".toRegex())) {
                if (!builder.toString().contains(letters)) {
                    builder.append(letters)
                    //    添加的空的
                    val mFloatModel =
                        FriendPowerListData(
                            header = letters,
                            isHeader = true)
                    mFloatModel.itemHover = true
                    mSortList.add(mFloatModel)
                }
                // Each friend carries its group letter, so the sort can place it under the
                // matching header.
                contact.header = letters
            } else {
                if (!builder.toString().contains("#")) {
                    builder.append("#")

                    val mFloatModel =
                        FriendPowerListData(
                            header = "#",
                            isHeader = true)
                    mFloatModel.itemHover = true
                    mSortList.add(mFloatModel)
                }
                contact.header = "#"
            }
            mSortList.add(contact)
        }
        //    根据a-z进行排序源数据
        mSortList.sort()
        return mSortList
    }

    //获取好友动态权限配置
    private fun getData() {
        scopeNetLife {
            // Each title sets a different argument of getUserPowersList to "1"; any other title
            // ends the coroutine with no request.
            val result = when(titleStr){
                "仅聊天" -> {
                    getUserPowersList(arg = "1")
                }
                "不看他(她)的动态" -> {
                    getUserPowersList(arg2 = "1")
                }
                "不让他(她)看我的动态" -> {
                    getUserPowersList(arg1 = "1")
                }
                else -> {
                    return@scopeNetLife
                }
            }


            result.data.let {
                // A null or empty result leaves the list as it was instead of clearing it.
                if (!it.isNullOrEmpty()){
                    binding.recyclerView.bindingAdapter.models = fillData(it)
                }
            }
        }
    }


    override fun onClick() {
        binding.tvAdd.onClick {
            // The dialog's value picks the picker: "0" opens classmates, while "1" and "2" open
            // the same friend picker with the title 好友 or 关注.
            this.addBlackFromDialog { value ->
                when(value){
                    "0"->{
                        val intent= Intent(this@OnlyChatFriendsActivity, SchoolFriendsSelectActivity::class.java)
                        startActivity(intent)

                    }
                    "1"->{
                        val intent= Intent(this@OnlyChatFriendsActivity, FriendsSelectActivity::class.java)
                        intent.putExtra("TITLE","好友")
                        startActivity(intent)
                    }
                    "2"->{
                        val intent = Intent(this@OnlyChatFriendsActivity, FriendsSelectActivity::class.java)
                        intent.putExtra("TITLE","关注")
                        startActivity(intent)
                    }

                }
            }
        }


        binding.tvRmove.onClick {
            val intent= Intent(this@OnlyChatFriendsActivity, FriendPowerSelectActivity::class.java)
            // Passes the current title on, so the remove screen works on the same permission list.
            intent.putExtra("TITLE",titleStr)
            this@OnlyChatFriendsActivity.startActivity(intent)
        }

    }
}
