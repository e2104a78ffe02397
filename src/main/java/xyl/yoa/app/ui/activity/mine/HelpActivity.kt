/*
 * Shows a help screen that loads its list from the network and offers two ways to get in touch.
 * initView sets up the RecyclerView, then getDatas fills it. In onClick, the phone text opens a
 * two-button dialog that asks for CALL_PHONE before dialing a fixed number, and the online text
 * fetches getKeFuInfo data and opens a chat with that user.
 */
package xyl.yoa.app.ui.activity.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import com.lalifa.extension.requestPerm
import xyl.yoa.app.api.Group1Model
import xyl.yoa.app.api.HelpTitleItem
import xyl.yoa.app.api.getKeFuInfo
import xyl.yoa.app.api.getSysHelpsList
import xyl.yoa.app.databinding.ActivityHelpBinding
import xyl.yoa.app.ext.jumpToChatActivity
import xyl.yoa.app.ext.showTwoBtnDialog
import xyl.yoa.app.ui.adapter.helpList

/**
 * 帮助中心
 *
 */
class HelpActivity : BaseActivity<ActivityHelpBinding>() {
    override fun getViewBinding() = ActivityHelpBinding.inflate(layoutInflater)
    override fun initView() {
        // The adapter has to be attached here, before getDatas runs, because getDatas assigns its
        // models through bindingAdapter.
        binding.recyclerView.helpList()
        getDatas()

    }

    override fun onClick() {
        binding.tvPhone.onClick {
            this.showTwoBtnDialog {
                this.requestPerm(
                    {
                        add(Manifest.permission.CALL_PHONE)
                    },
                    { _, _ ->
                        // 拨打电话的操作
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:" + "123456789")
                            )
                        )
                    },
                    { _, _ ->

                    }
                )
            }
        }

        binding.tvOnline.onClick {
            // If data is null, nothing happens.
            scopeNetLife { getKeFuInfo().data?.let { jumpToChatActivity(it.userId, it.userName, it.userImg) } }
        }

    }


    private fun getDatas() {
        scopeNetLife {
            val bean = getSysHelpsList()
            // This replaces the adapter's whole model list with the response data.
            binding.recyclerView.bindingAdapter.models=bean.data
        }

    }

    /**
     * Builds five groups titled 标题0 to 标题4, each holding the same four items.
     */
    private fun getData(): MutableList<Group1Model> {
        val list = mutableListOf<Group1Model>()
        for (g in 0 until 5) {
            val subList = arrayListOf(
                HelpTitleItem("内容1"),
                HelpTitleItem("内容2"),
                HelpTitleItem("内容3"),
                HelpTitleItem("内容4")
            )
            list.add(
                Group1Model(subList, "标题$g")
            )
        }
        return list
    }
}
