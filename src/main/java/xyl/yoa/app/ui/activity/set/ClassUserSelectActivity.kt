/*
 * Shows the friends of one class as a checklist grouped by initial letter, with a search box and
 * an index bar. initView reads the class id and name from the intent and wires the adapter, the
 * index bar and the search watcher, then getData loads the friends. fillData adds a header row for
 * each initial letter and sorts the rows, and the result is kept in modelsData as the full list
 * that every search filters. Tapping a row that is not a header toggles its checked flag.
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
import xyl.yoa.app.api.getClassFriendsList
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.databinding.ActivityClassUserSelectBinding
import xyl.yoa.app.ui.adapter.chatClassUserSelectList
import xyl.yoa.app.utils.PinyinUtils
import java.util.ArrayList
import java.util.Locale

class ClassUserSelectActivity : BaseActivity<ActivityClassUserSelectBinding>() {

    private  var classId:String=""
    private  var className:String=""
    /**
     * Full list that searches filter from; filtering never writes back, so clearing the search
     * restores every row. It stays empty until getData succeeds, so a search typed earlier shows
     * nothing.
     */
    private  var modelsData:ArrayList<Any> = arrayListOf()
    override fun getViewBinding(): ActivityClassUserSelectBinding {
        return ActivityClassUserSelectBinding.inflate(layoutInflater)
    }

    override fun initView() {
        classId=getIntentString("CLASS_ID")
        className=getIntentString("CLASS_NAME")
        val adapter = binding.recyclerView.chatClassUserSelectList()
        adapter.models=modelsData
        adapter.onFastClick(R.id.item_parent) {
            getModel<FriendsData>().apply {
                if (isHeader){
                    return@onFastClick
                }
                // The flag is flipped on the model first and then handed to the adapter, so the
                // adapter's checked state matches the row that is redrawn.
                this.checked=!checked
                adapter.setChecked(layoutPosition, this.checked)
                adapter.notifyItemChanged(modelPosition)

            }

        }
        binding.indexBar.setOnTouchingLetterChangeListener {
            // indexOfFirst returns -1 when no header exists for the touched letter, and then the list
            // does not scroll. Offset 0 puts the header at the top.
            val index = binding.recyclerView.models?.indexOfFirst { m -> m is FriendsData && m.isHeader && m.header == it } ?: -1
            if (index != -1){
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
        binding.etSearch.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text=s!!.toString()
                // With non-blank text, header rows of both types are dropped and a friend is kept
                // when its name or its pinyin contains the text, ignoring case; for example "zh"
                // keeps a nickname whose pinyin starts with "zh". Blank text keeps every row,
                // headers included.
                val newList=modelsData.filter {data->
                    if (text.isNotBlank()){
                        when (data) {
                            is FriendModel.FirstLetter -> false
                            is FriendModel.Friend -> data.name.contains(text,true)||data.pinyin.contains(text,true)
                            is FriendsData -> !data.isHeader && (data.nickName.orEmpty().contains(text,true)||PinyinUtils.getPingYin(data.nickName).contains(text,true))
                            else -> true
                        }
                    }else{
                        true
                    }
                }
                binding.recyclerView.models=newList

            }

        })
        getData()
    }
    private fun getData() {
        scopeNetLife {
            val bean=getClassFriendsList(classId)
            if (bean.code==200){
                // A non-200 code, a null list or an empty list leaves the screen and modelsData
                // unchanged.
                if (bean.data!=null&& bean.data!!.isNotEmpty()){
                    val list=fillData(bean.data!!)
                    modelsData=ArrayList<Any>(list)
                    binding.recyclerView.bindingAdapter.models=list
                }
            }
        }

    }
    /**
     * Each friend's group is the first letter of the pinyin of its nickname, in upper case: A to Z
     * keeps that letter, and anything else goes to "#". The letters string records which headers
     * already exist, so each group gets exactly one header row. The rows are added in input order,
     * so the final grouping comes from FriendsData's own sort order.
     */
    private fun fillData(friends:ArrayList<FriendsData>):ArrayList<FriendsData>{
        val newList = arrayListOf<FriendsData>()
        var letters=""
        for (value in friends){
            val letter=PinyinUtils.getPingYin(value.nickName).substring(0, 1).uppercase(Locale.getDefault())
            Log.e("OKPRFL_","letters_______"+letter)
            if (letter.matches("[A-Z]".toRegex())) { // 正则表达式
                if (!letters.contains(letter)){
                    letters += letter
                    // Header row: the fields are blank, and only header, isHeader and itemHover
                    // are set.
                    newList.add(FriendsData("", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = letter, isHeader = true).apply { itemHover = true })
                }

                // Storing the group on the friend lets the sort place it with its header row.
                value.header=letter

            }else{
                if (!letters.contains("#")){
                    letters += "#"
                    newList.add(FriendsData("", "0", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        header = "#", isHeader = true).apply { itemHover = true })
                }
                value.header="#"
            }
            newList.add(value)

        }
        newList.sort()
        return newList
    }
    override fun onClick() {
        binding.tvFinish.onClick {
            finish()
        }
    }
}
