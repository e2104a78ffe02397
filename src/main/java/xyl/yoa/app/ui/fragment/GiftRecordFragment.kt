/*
 * Shows a paged list of gift records, either received (when the "type" argument is 0) or sent (any
 * other value), with a management mode in which rows can be checked and deleted. initView builds
 * the adapter, loads the first page and wires refresh and load-more to getData. It also listens
 * for two channel events: one turns management mode on or off, the other checks or unchecks every
 * row. Selection lives in each GiftRecordData's checked and checkedShow flags, while
 * binding.chChoose.tag holds a Boolean saying whether every row is checked. The handlers update
 * these together and then call notifyDataSetChanged, and getData reads typeName and the tag to
 * decide how newly loaded rows start out.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.getIntArgument
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.GiftRecordData
import xyl.yoa.app.api.deteleGiftRecord
import xyl.yoa.app.api.getUserGiftslist
import xyl.yoa.app.api.getUserSendGiftslist
import xyl.yoa.app.databinding.FragmentCommontListBinding
import xyl.yoa.app.ui.adapter.giftRecordList
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener

class GiftRecordFragment:BaseFragment<FragmentCommontListBinding>() {
    /**
     * Read from the "type" argument in initView; 0 picks the received list in getData, anything
     * else the sent list.
     */
    var type = 0
    /**
     * Page passed to getData: set to 1 on refresh and after a delete, raised on load-more, and
     * stepped back in getData's finally when a later page fails.
     */
    var currentPage = 1
    /**
     * "退出管理" while management mode is on (set by the "liwujilu" event with true), "管理" otherwise;
     * getData also writes "管理" whenever it finds another value.
     */
    var typeName = "管理"
    /**
     * Set to 1 or 0 only by the "liwujiluquanxuan" event; read by the llDelete click handler.
     */
    var quanxuan = 0//是否全选 1全选
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCommontListBinding {
        return FragmentCommontListBinding.inflate(inflater)
    }

    override fun initView() {
        // Reads the value that newInstance stored in the arguments Bundle.
        type = getIntArgument("type")
        // The tag must hold a Boolean before any click, because the chChoose handler and getData
        // read it with "as Boolean".
        binding.chChoose.tag = false
        val adapter = binding.included.recyclerView.giftRecordList(type).apply {
            // Clicking a row toggles only that row, then recomputes whether every row is now
            // checked so chChoose shows the matching icon.
            onFastClick(R.id.item_parent) { //条目点击事件
                val data = getModel<GiftRecordData>(position)//获取条目的数据bean
                data.checked = !data.checked//设定是否选中状态
                notifyDataSetChanged()//刷新数据
                //判断是否全选
                val models =
                    binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                // Starts true and is cleared by the first unchecked row; for example, with three
                // rows and the second unchecked, the loop stops at the second row with false. An
                // empty list leaves it true.
                var isQuanxuan = true//默认全选
                for (model in models) {
                    //判断所有数据是否全部选中
                    if (!model.checked) {
                        isQuanxuan = false//如果有一条没选中  则为false
                        break
                    }
                }
                if (isQuanxuan) {
                    // Keeping the tag in step with the rows means the next chChoose click goes the
                    // opposite way: clear all when every row is checked, check all otherwise.
                    binding.chChoose.tag = true
                    val drawableStart = ContextCompat.getDrawable(requireContext(), R.mipmap.select_yes1)//选中
                    drawableStart!!.setBounds(6, 0, drawableStart.intrinsicWidth, drawableStart.intrinsicHeight)
                    binding.chChoose.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
                } else {
                    binding.chChoose.tag = false
                    val drawableStart = ContextCompat.getDrawable(requireContext(), R.mipmap.select_no1)//没有选中
                    drawableStart!!.setBounds(6, 0, drawableStart.intrinsicWidth, drawableStart.intrinsicHeight)
                    binding.chChoose.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
                }
            }
        }
        //初始化数据
        getData(binding.included.refreshLayout)
        //刷新
        binding.included.refreshLayout.onRefresh {
            // A pull-to-refresh always restarts from the first page.
            currentPage = 1
            getData(this)
        }
        //加载
        binding.included.refreshLayout.onLoadMore {
            // The page is raised before the request; if the request fails, getData's finally
            // lowers it again so the same page is asked for next time.
            currentPage++
            getData(this)
        }

        binding.llDelete.onClick {
            if(quanxuan!=1){

            }
        }
        //全选全不选
        binding.chChoose.setOnClickListener(object : OnThrottleClickListener() {
            override fun onThrottleClick(v: View) {
                // The tag tells which way to toggle: true means every row is checked, so this
                // click clears them all.
                if (binding.chChoose.tag as Boolean) {
                    //代表现在是全选的，点击应该去全不选

                    //1.每一项数据为未选中状态
                    val models =
                        binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                    for (data in models) {
                        data.checked = false//是否为选中状态  false:未选中
                        // Boxes stay visible after clearing because the user is still in
                        // management mode.
                        data.checkedShow = true//选框是否展示  true:展示
                    }
                    binding.included.recyclerView.bindingAdapter.notifyDataSetChanged()//刷新recyclerView
                    //2.全选按钮改为全不选状态
                    binding.chChoose.tag =false
                    //图片
                    val drawableStart = ContextCompat.getDrawable(requireContext(), R.mipmap.select_no1)
                    drawableStart!!.setBounds(6, 0, drawableStart.intrinsicWidth, drawableStart.intrinsicHeight)
                    binding.chChoose.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
                } else {
                    //代表现在是全不选的，点击应该去全选

                    //1.每一项数据为选中状态
                    val models =
                        binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                    for (data in models) {
                        data.checked = true//是否为选中状态  true:为选中 false:未选中
                        data.checkedShow = true//选框是否展示  true:展示
                    }
                    binding.included.recyclerView.bindingAdapter.notifyDataSetChanged()//刷新recyclerView
                    //2.全选按钮改为全选状态
                    binding.chChoose.tag = true
                    //图片
                    val drawableStart = ContextCompat.getDrawable(requireContext(), R.mipmap.select_yes1)
                    drawableStart!!.setBounds(6, 0, drawableStart.intrinsicWidth, drawableStart.intrinsicHeight)
                    binding.chChoose.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
                }
            }

        })
        //删除礼物记录
        binding.tvDelete.onClick {
            // Collects the giftLogId of each checked row with a trailing comma; for example, ids 5
            // and 9 give "5,9,", which is trimmed to "5,9" before sending.
            var chooseStr=""
            val models =
                binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
            for (data in models) {
                if(data.checked){
                    chooseStr+="${data.giftLogId},"
                }
            }
            // An empty string means no row is checked, so the user gets a toast and no request is
            // made.
            if(TextUtils.isEmpty(chooseStr)){
                TipUtils.toast("请选择要删除的礼物记录")
                return@onClick
            }
            chooseStr=chooseStr.substring(0,chooseStr.length-1)
            Log.e("OKPRFL_","要删除的礼物记录---"+chooseStr)
            scopeNetLife{
                val deteleGiftRecord = deteleGiftRecord(chooseStr)
                // Only a code of 200 reloads the list from page 1; any other code leaves the list
                // and the selection as they are.
                if (deteleGiftRecord.code == 200) {
                        currentPage = 1
                        binding.included.refreshLayout.refresh()
                }
            }
        }
        //管理按钮和退出管理按钮 字样切换
        receiveEvent<Boolean>("liwujilu") {
            Log.e("OKPRFL_","发消息___"+it)
            //管理和退出管理
            if(type==0){
                if(it){
                    //退出管理
                    binding.rlDelete.visible()
                    typeName="退出管理"
                    //每一项选中框都展示
                    val models =
                        binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                    for (data in models) {
                        data.checked=false
                        data.checkedShow=true
                    }
                }else{
                    //管理
                    binding.rlDelete.gone()
                    // Resetting the tag and icon on exit means that re-entering management mode
                    // starts with chChoose in the not-all-checked state.
                    binding.chChoose.tag = false
                    //图片
                    val drawableStart = ContextCompat.getDrawable(requireContext(), R.mipmap.select_no1)
                    drawableStart!!.setBounds(6, 0, drawableStart.intrinsicWidth, drawableStart.intrinsicHeight)
                    binding.chChoose.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
                    typeName="管理"
                    //每一项选中框都不展示
                    val models =
                        binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                    for (data in models) {
                        data.checked=false
                        data.checkedShow=false
                    }
                }
                binding.included.recyclerView.bindingAdapter.notifyDataSetChanged()//刷新recyclerView
            }else{
                if(it){
                    //退出管理
                    binding.rlDelete.visible()
                    typeName="退出管理"
                    //每一项选中框都展示
                    val models =
                        binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                    for (data in models) {
                        data.checked=false
                        data.checkedShow=true
                    }

                }else{
                    //管理
                    binding.chChoose.tag = false
                    //图片
                    val drawableStart = ContextCompat.getDrawable(requireContext(), R.mipmap.select_no1)
                    drawableStart!!.setBounds(6, 0, drawableStart.intrinsicWidth, drawableStart.intrinsicHeight)
                    binding.chChoose.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
                    binding.rlDelete.gone()
                    typeName="管理"
                    //每一项选中框都不展示
                    val models =
                        binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                    for (data in models) {
                        data.checked=false
                        data.checkedShow=false
                    }

                }
                binding.included.recyclerView.bindingAdapter.notifyDataSetChanged()//刷新recyclerView
            }
        }
        //全选按钮操作
        receiveEvent<Boolean>("liwujiluquanxuan") {
            Log.e("OKPRFL_","发消息___"+it)
            // true checks every row and false unchecks every row; the boxes stay shown either way,
            // and quanxuan records which was chosen.
            if(it){
                //全选
                quanxuan=1
                val models =
                    binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                for (data in models) {
                    data.checked=true
                    data.checkedShow=true
                }

            }else{
                //全不选
                quanxuan=0
                val models =
                    binding.included.recyclerView.bindingAdapter.models as List<GiftRecordData>//所有条目的数据
                for (data in models) {
                    data.checked=false
                    data.checkedShow=true
                }
            }

            binding.included.recyclerView.bindingAdapter.notifyDataSetChanged()//刷新recyclerView
        }
    }

    override fun onClick() {


    }

    private fun getData(refreshLayout: PageRefreshLayout) {
        // The request runs in a scope bound to the refresh layout; finally runs after success or
        // failure, with it holding the error if there was one.
        refreshLayout.scopeNetLife {
            // type 0 fetches received gifts, any other value fetches sent gifts, each for
            // currentPage.
            val giftlists = if (type == 0) {
                getUserGiftslist(currentPage)//用户收到的礼物列表
            } else {
                getUserSendGiftslist(currentPage)//用户送出的礼物列表
            }
            // In management mode, new rows copy chChoose's state, so a page loaded while
            // everything is selected also arrives checked, with boxes shown.
            if(typeName=="退出管理"){
                // A null data list throws here, which lands in finally as a failure.
                for (data in giftlists.data!!) {
                    if(binding.chChoose.tag as Boolean){
                        data.checked=true
                        data.checkedShow=true
                    }else{
                        data.checked=false
                        data.checkedShow=true
                    }
                }
            }else{
                // Outside management mode, new rows arrive unchecked with their boxes hidden.
                for (data in giftlists.data!!) {
                    data.checked=false
                    data.checkedShow=false
                }
                typeName="管理"
            }
            refreshLayout.addData(giftlists.data)
        }.finally {
            // A failure on page 2 or later steps the page back by one; a failure on page 1 leaves
            // it at 1.
            if (it != null && currentPage > 1) currentPage--
            refreshLayout.finishRefresh()//刷新完成
            refreshLayout.finishLoadMore()
        }
    }

    companion object {
        /**
         * Stores type under the "type" key that initView reads back.
         */
        @JvmStatic
        fun newInstance(type: Int) =
            GiftRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                 }
            }
    }
    /**
     * 点击回调
     */
    interface OnCLickListener {
        /**
         * Takes the clicked View.
         */
        fun onCLick(view:View)
    }
}
