/*
 * Shows a paged list of one user's posted updates, chosen by the "photoUid" intent extra, and
 * titles the screen by whether that user is the logged-in one or, for others, by the fetched
 * user's sex. Item clicks lead to delete for the owner's own posts, report for others' posts, the
 * detail screen, or the share dialog. Likes arrive as event-bus messages tagged "like_dongtai2",
 * go to the server, and then trigger a full reload. currentPage is shared by refresh, load-more
 * and getData, and onResume refreshes the list each time the screen returns to the front.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendUpdateData
import xyl.yoa.app.api.addPhotoLike
import xyl.yoa.app.api.deletePhotoInfo
import xyl.yoa.app.api.getUserPhotoList
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.databinding.ActivityMineUpdatesBinding
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showShareDialog
import xyl.yoa.app.ui.activity.classes.UserUpdateDetailActivity
import xyl.yoa.app.ui.adapter.userFriendUpdates
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.zjpbase.ui.main.tab2.DynamicReleaseActivity

class MineUpdatesActivity : BaseActivity<ActivityMineUpdatesBinding>() {
    /**
     * 1-based page index: set to 1 on refresh, raised on load-more, and stepped back by getData
     * when a load fails, so the next load-more asks for the same page again.
     */
    private var currentPage = 1
    private var photoUid = ""

    override fun getViewBinding() = ActivityMineUpdatesBinding.inflate(layoutInflater)

    override fun initView() {
        EventBus.getDefault().register(this)
        photoUid = getIntentString("photoUid")
        binding.run {
            // userId is compared as a string; when UserManager.get() is null the left side is
            // "null", so the other-user branch is taken.
            if (photoUid == UserManager.get()?.userId.toString()) {
                title.setTitle("我的动态")
            } else {
                scopeNetLife {
                    getfriendInfo(photoUid).data?.let {
                        // A sex value of "0" gives the male title and any other value the female
                        // one; if the response has no data, the title is left unset.
                        if (it.sysUser.sex == "0") {
                            title.setTitle("他的动态")
                        } else {
                            title.setTitle("她的动态")
                        }
                    }
                }
            }
            included.recyclerView.userFriendUpdates(2, this@MineUpdatesActivity).apply {
                onFastClick(R.id.iv_tip_off, R.id.parent, R.id.iv_share, R.id.tv_delete, R.id.tv_like) {
                    val model = getModel<FriendUpdateData>()
                    when (it) {
                        R.id.iv_tip_off -> {
                            // For the owner this icon deletes after confirmation; for anyone else
                            // it opens the report screen with the post owner's uid.
                            if (model?.photoUid == UserManager.get()?.userId.toString()) {
                                showClearConfirmDialog("确认删除？") {
                                    scopeNetLife {
                                        val info = deletePhotoInfo(model.photoId)
                                        if (info.code == 200) {
                                            // The row is removed locally only after the server
                                            // answers 200, so a failed delete leaves the list as
                                            // it was.
                                            removeAt(modelPosition)
                                        }
                                    }
                                }
                            } else {
                                jumpToTipOffActivity(
                                    1,
                                    model?.photoUid!!
                                )
                            }
                        }
                        R.id.parent -> {
                            startActivity(
                                Intent(
                                    this@MineUpdatesActivity,
                                    UserUpdateDetailActivity::class.java
                                ).putExtra("photoId", model.photoId)
                            )
                        }
                        R.id.iv_share -> {
                            showShareDialog {
                            }
                        }
                        // Same owner-only delete as the tip-off icon, but a click on someone
                        // else's post does nothing.
                        R.id.tv_delete -> {
                            if (model?.photoUid == UserManager.get()?.userId.toString()) {
                                showClearConfirmDialog("确认删除？") {
                                    scopeNetLife {
                                        val info = deletePhotoInfo(model.photoId)
                                        if (info.code == 200) {
                                            removeAt(modelPosition)
                                        }
                                    }
                                }
                            }
                        }
                        R.id.tv_like -> {

                        }
                    }
                }
            }

            included.refreshLayout.onRefresh {
                currentPage = 1
                getData(this@onRefresh)
            }
            included.refreshLayout.onLoadMore {
                currentPage++
                getData(this@onLoadMore)
            }
        }
    }


    @Subscriber(tag = "like_dongtai2", mode = ThreadMode.MAIN)
    fun like_dongtai(bean: FriendUpdateData) {
        scopeDialog(cancelable = false) {
            (if (bean.state == 0) 1 else 0).run e@{
                scopeNetLife {
                    bean.photoId?.let {
                        addPhotoLike(this@e, it)
                        binding.included.refreshLayout.refresh()
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.run {
            // Opens the post-creation screen; the onResume refresh shows the new post on return.
            tvSend.onClick {
                startActivity(Intent(this@MineUpdatesActivity, DynamicReleaseActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // initView loads nothing itself, so the first page also comes from this refresh.
        binding.included.refreshLayout.refresh()
    }


    /**
     * Fetches currentPage for photoUid into the given layout. A 200 response adds the page; any
     * other code on page 2 or later steps currentPage back, e.g. 3 back to 2. In finally, a
     * non-null error also steps it back when above 1. Both finish calls run, stopping whichever
     * indicator is active.
     */
    private fun getData(layout: PageRefreshLayout) {
        layout.scopeNetLife {
            val bean = getUserPhotoList(currentPage, photoUid = photoUid)
            if (bean.code == 200) {
                layout.addData(bean.data)
            } else if (currentPage > 1) {
                currentPage--
            }
        }.finally {
            if (it != null && currentPage > 1) currentPage--
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


}
