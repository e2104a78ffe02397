/*
 * Hosts a school search box, a list of the user's classes and a strip showing the school forum
 * browsing history. initView wires the views and subscribes to broadcast events, and onClick wires
 * the search button. Each refresh of refreshLayout, whether started by onResume or by a matching
 * broadcast, goes through getData. getData loads the history into adapter and the class list into
 * the page in one coroutine.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.PageRefreshLayout
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.pk
import com.lalifa.extension.text
import com.lalifa.extension.visible
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import xyl.yoa.app.R
import xyl.yoa.app.api.MyClassData
import xyl.yoa.app.api.bbsLastLog
import xyl.yoa.app.api.getUserClassList
import xyl.yoa.app.databinding.FragmentClassListBinding
import xyl.yoa.app.ext.jumpToClassActivity
import xyl.yoa.app.ext.showOneConfirmDialog
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.school.SchoolAllClassActivity
import xyl.yoa.app.ui.activity.school.SchoolSearchResultActivity
import xyl.yoa.app.ui.adapter.homeClassList
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.SchoolForumActivity
import xyl.yoa.app.zjpbase.ui.main.tab1.ForunBrowsingHistoryAdapter
import xyl.yoa.app.zjpbase.utils.CommonUtil

class ClassListFragment : BaseFragment<FragmentClassListBinding>() {
    /**
     * The cast throws if the fragment is hosted by any activity other than MainActivity, or is
     * read before attachment.
     */
    val mActivity get() = requireActivity() as MainActivity

    /**
     * Created in initView; getData dereferences it with !!, so it relies on initView having run
     * first.
     */
    private var adapter: ForunBrowsingHistoryAdapter? = null

    interface OnCLickListener {
        fun onCLick(view: View)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClassListBinding {
        return FragmentClassListBinding.inflate(inflater)
    }

    override fun initView() {
        binding.apply {
            UserManager.upUser()
            // A tap on a class row opens that class by id, passing false as the second argument.
            recyclerView.homeClassList(mActivity) { _, id ->
                activity?.let { it.jumpToClassActivity(id, false) }
            }.onClick(R.id.tv_into_school) {
                // getModel returns the MyClassData bound to the row whose tv_into_school child was
                // tapped, so the school name and id come from that row.
                val data = getModel<MyClassData>()
                if (it == R.id.tv_into_school) {
                    val intent = Intent(mActivity, SchoolAllClassActivity::class.java)
                    intent.putExtra("schoolName", data.schoolName)
                    intent.putExtra("schoolId", data.schoolId)
                    mActivity.startActivity(intent)
                    Log.e("OKPRFL_", "点击进入校园")
                }
            }
            // Returning true consumes the keyboard's search action; any other action returns false
            // so the editor keeps its default handling.
            etSearch.setOnEditorActionListener { textView, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // isTrimEmpty also treats input made only of whitespace as empty, so such
                    // input shows the dialog instead of starting a search.
                    if (StringUtils.isTrimEmpty(etSearch.text.toString())) {
                        //关闭键盘
                        KeyboardUtils.hideSoftInput(activity)
                        activity?.let { it.showOneConfirmDialog("请先输入学校名称") {} }
                    } else {
                        activity?.let {
                            val intent2 = Intent(it, SchoolSearchResultActivity::class.java)
                            intent2.putExtra("SEARCH_TYPE", 0)
                            intent2.putExtra("SEARCH_KEY", etSearch.text().pk())
                            intent2.putExtra("home_search", true)
                            it.startActivity(intent2)
                        }
                    }

                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            //学校论坛浏览记录
            adapter = ForunBrowsingHistoryAdapter(context)
            adapter?.setOnItemClickListener { _, _ -> }
            // The callback gets an adapter position, so the school id and name are read from datas
            // at that position.
            adapter?.setAdapterInterface { pos ->
                activity?.let {
                    val intent = Intent(it, SchoolForumActivity::class.java)
                    intent.putExtra("schoolId", adapter!!.datas[pos].school_id)
                    intent.putExtra("schoolName", adapter!!.datas[pos].school_name)
                    it.startActivity(intent)
                }
            }
            hAutoScrollRecylerView.adapter = adapter
            // Each refresh, including one started by refresh() below, reloads both lists through
            // getData.
            refreshLayout.onRefresh {
                getData(this)
            }
            // Load more is off, so the class list is only fetched by refresh.
            refreshLayout.setEnableLoadMore(false)

            /**
             * 接受班级申请通过消息刷新
             **/
            val messageList = arrayOf("banjishenqingtongguo")
            // The subscription is cancelled when the fragment reaches ON_DESTROY, so events stop
            // touching binding after that.
            ChannelScope(this@ClassListFragment, Lifecycle.Event.ON_DESTROY).launch {
                broadcastChannel.openSubscription().consumeEach { channelEvent ->
                    if (channelEvent.event is String) {
                        // With the one-element messageList, only events whose tag is in the list
                        // trigger a reload; an empty list would accept every String event.
                        if (messageList.isEmpty() || channelEvent.tag in messageList) {
                            Log.e("OKPRFL_", "接受消息___班级申请通过刷新")
                            binding.refreshLayout.refresh()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The data reloads every time the fragment resumes, including its first display.
        binding.refreshLayout.refresh()
    }


    /**
     * This repeats the keyboard search handler in initView, so a change to one path needs the same
     * change in the other.
     */
    override fun onClick() {
        binding.apply {
            tvSearch.onClick {
                if (StringUtils.isTrimEmpty(etSearch.text.toString())) {
                    //关闭键盘
                    KeyboardUtils.hideSoftInput(activity)
                    activity?.let { it.showOneConfirmDialog("请先输入学校名称") {} }
                } else {
                    activity?.let {
                        val intent2 = Intent(it, SchoolSearchResultActivity::class.java)
                        intent2.putExtra("SEARCH_TYPE", 0)
                        intent2.putExtra("SEARCH_KEY", etSearch.text().pk())
                        intent2.putExtra("home_search", true)
                        it.startActivity(intent2)
                    }
                }
            }
        }
    }

    /**
     * Both requests run one after the other in a single coroutine scoped to the refresh layout.
     */
    private fun getData(it: PageRefreshLayout) {
        it.scopeNetLife {
            val browsing = bbsLastLog()
            browsing?.let { it2 ->
                if (it2.code == 200) {
                    adapter!!.setItems(it2.data)
                    // An empty history list hides the whole history section instead of showing an
                    // empty strip.
                    if (CommonUtil.isListEmpty(it2.data)) {
                        binding.llBrowsingHistory.gone()
                    } else {
                        binding.llBrowsingHistory.visible()
                    }
                }
            }
            // The page requested is it.index, and addData hands the result to the layout as that
            // page.
            val schoolForum = getUserClassList(it.index)
            schoolForum?.let { it2 ->
                if (it2.code == 200) {
                    it.addData(it2.data)
                }
            }
        }.finally { _ ->
            // Both finish calls run whatever the response codes were, so the indicator stops even
            // when neither request returned 200 or a request failed.
            it.finishRefresh()
            it.finishLoadMore()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ClassListFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
