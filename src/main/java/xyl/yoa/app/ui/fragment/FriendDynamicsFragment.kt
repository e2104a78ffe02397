/*
 * Shows a paged, pull-to-refresh list of friends' photo updates and handles taps on each item.
 * initView registers with the event bus, builds the adapter, wires item clicks, the back-to-top
 * button and the refresh and load-more callbacks, then starts the first refresh. Refresh and
 * load-more both go through getData, which reads the shared currentPage field, so refresh resets
 * it to 1 and load-more raises it before the call. Like and new-posting events also end in a full
 * refresh; registration in initView is paired with unregistration in onDestroyView.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import com.lalifa.extension.visible
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendUpdateData
import xyl.yoa.app.api.addPhotoLike
import xyl.yoa.app.api.deletePhotoInfo
import xyl.yoa.app.api.getUserPhotoList
import xyl.yoa.app.databinding.FragmentDynamicsListBinding
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showShareDialog
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.classes.UserUpdateDetailActivity
import xyl.yoa.app.ui.activity.mine.MineUpdatesActivity
import xyl.yoa.app.ui.adapter.userFriendUpdates
import xyl.yoa.app.utils.UserManager

class FriendDynamicsFragment :
    BaseFragment<FragmentDynamicsListBinding>() {
    /**
     * Casts the host on each access, so it throws if the fragment is not attached or its activity
     * is not a MainActivity.
     */
    val mActivity get() = requireActivity() as MainActivity

    /**
     * Set from the latest scroll delta: true only while dy > 0, which is when the back-to-top
     * button is shown.
     */
    private var isScrollingUp = false

    /**
     * Page requested next by getData: reset to 1 on refresh, raised before each load-more and
     * lowered again when that page fails to load.
     */
    private var currentPage = 1 //页码数


    companion object {

        @JvmStatic
        fun newInstance(): FriendDynamicsFragment {
            val fs = FriendDynamicsFragment()
            // Attaches an empty Bundle so arguments is not null.
            fs.arguments = Bundle()
            return fs
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDynamicsListBinding =
        FragmentDynamicsListBinding.inflate(inflater)

    override fun initView() {
        // Registers before the first refresh so like and posting events are delivered; the
        // matching unregister is in onDestroyView.
        EventBus.getDefault().register(this)

        binding.run {

            //动态列表
            val msgRV = included.recyclerView
            val orientation: Int = RecyclerView.VERTICAL//1
            val userFriendUpdates = msgRV.userFriendUpdates(orientation, mActivity)
            // One handler serves all six child view ids; it receives the clicked id as it and
            // reads the bound item through getModel.
            userFriendUpdates.onFastClick(
                R.id.iv_tip_off,
                R.id.parent,
                R.id.iv_share,
                R.id.tv_delete,
                R.id.tv_like,
                R.id.iv_avatar
            ) {
                val model = getModel<FriendUpdateData?>()
                when (it){
                    R.id.iv_avatar -> {
                        // Uses activity?.let, so nothing starts if the fragment has no activity
                        // when the click arrives.
                        activity?.let { context ->
                            val intent = Intent(context, MineUpdatesActivity::class.java)
                            intent.putExtra("photoUid", model!!.photoUid)
                            context.startActivity(intent)
                        }
                    }
                    R.id.parent->{
                        val intent = Intent(mActivity, UserUpdateDetailActivity::class.java)
                        intent.putExtra("photoId", model!!.photoId)
                        mActivity.startActivity(intent)
                    }
                    R.id.iv_share->{
                        mActivity.showShareDialog {
                        }
                    }
                    R.id.tv_like -> {
                    }
                    R.id.tv_delete -> {
                        // Deletion is offered only when the item's photoUid equals the stored
                        // user's id as a string; with no stored user the right side is the text
                        // "null".
                        if (model?.photoUid == UserManager.get()?.userId.toString()){
                            mActivity.showClearConfirmDialog(
                                desc = "确认删除？"
                            ){
                                // 删除
                                scopeNetLife {
                                    val result = deletePhotoInfo(model!!.photoId)
                                    if (result.code == 200) {
                                        // The position is looked up when the request returns, not
                                        // at click time; -1, from a missing item or null models,
                                        // skips the removal.
                                        val position = userFriendUpdates.models?.indexOf(model) ?: -1
                                        if (position >= 0) userFriendUpdates.removeAt(position)
                                    }
                                }
                            }
                        }
                    }
                    R.id.iv_tip_off -> {
                        // Same ownership check as the delete button: own items get the delete
                        // confirmation, others open the report screen with 1 and the item's
                        // photoUid.
                        if (model?.photoUid == UserManager.get()?.userId.toString()){
                            mActivity.showClearConfirmDialog(
                                desc = "确认删除？"
                            ){
                                // 删除
                                scopeNetLife {
                                    val result = deletePhotoInfo(model!!.photoId)
                                    if (result.code == 200) {
                                        val position = userFriendUpdates.models?.indexOf(model) ?: -1
                                        if (position >= 0) userFriendUpdates.removeAt(position)
                                    }
                                }
                            }
                        }else{
                            // 举报
                            mActivity.jumpToTipOffActivity(1,model?.photoUid!!)
                        }

                    }

                }
            }
            included.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: dy = 12 shows the button; a dy of 0 or less hides it.
                    isScrollingUp = dy > 0
                    if (isScrollingUp) {
                        ivTop.visible()
                    } else {
                        ivTop.gone()
                    }
                }
            })

            ivTop.onClick {
                // Scrolls back to the first item of the list.
                included.recyclerView.smoothScrollToPosition(0)
            }

            included.refreshLayout.onRefresh {
                // Resets to the first page before reloading, so refresh always starts from page 1.
                currentPage = 1
                getData(this)
            }

            included.refreshLayout.onLoadMore {
                currentPage++ //下一页
                getData(this)
            }
            // Triggers the onRefresh callback above, which loads page 1 for the initial list.
            included.refreshLayout.refresh()
        }

    }

    /**
     * Handles FriendUpdateData posted under this tag on the main thread, inside a non-cancelable
     * dialog scope.
     */
    @Subscriber(tag = "like_dongtai1", mode = ThreadMode.MAIN)
    fun like_dongtai(bean: FriendUpdateData){
        scopeDialog(cancelable = false) {
            var statu =  1

            // Toggles the like: state 0 sends 1, any other state sends 0.
            if (bean.state == 0){
                statu = 1
            }else{
                statu = 0
            }
            val photoId = bean.photoId
            // Without a photoId nothing is sent and no refresh happens; otherwise the whole list
            // reloads from page 1 after the like call.
            if (photoId != null) {
                addPhotoLike(statu, photoId)
                binding.included.refreshLayout.refresh()
            }
        }
    }

    @Subscriber(tag = "PostingUpdatesActivity", mode = ThreadMode.MAIN)
    fun upData(s: String) {

        // Any String posted under this tag reloads the list from page 1; the payload itself is not
        // read.
        binding.included.refreshLayout.refresh()

    }


    override fun onClick() {
        binding.run {
        }

    }
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down so events stop reaching this fragment's
        // binding.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 获取网络数据
     */
    private fun getData(refreshLayout: PageRefreshLayout) {

        refreshLayout.scopeNetLife {
            // Tracks success for the finally block: if load-more moved currentPage to 3 and the
            // request fails, it goes back to 2, so the next load-more asks for page 3 again; a
            // failed page 1 stays at 1.
            var loaded = false
            try {
                val bean = getUserPhotoList(
                    currentPage, photoUid = ""
                )

                // Only a code of 200 counts as loaded; any other code or a thrown exception leaves
                // loaded false.
                if (bean.code == 200){
                    refreshLayout.addData(bean.data)
                    loaded = true
                }
            } finally {
                // Runs in finally so both indicators stop on success, error or cancellation.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // A page that did not load is requested again on the next load-more.
                if (!loaded && currentPage > 1) currentPage--
            }
        }
    }

}
