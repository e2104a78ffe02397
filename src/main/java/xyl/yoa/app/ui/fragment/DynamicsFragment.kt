/*
 * Hosts the dynamics tab: a banner for new replies, a publish button and a pager with one
 * FriendDynamicsFragment page. initView registers with EventBus and wires the clicks, and
 * onDestroyView unregisters. onResume fetches new remarks, then shows or hides the banner and
 * posts the count under the "dynamicsNum" tag. A "havePingLun" event also calls onResume.
 * Publishing checks the auth info first and then the stored law agreement before it opens the
 * release screen.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener
import com.lalifa.extension.visible
import com.lalifa.utils.SPUtil
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import xyl.yoa.app.api.getRemarksNew
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.databinding.FragmentDynamicsBinding
import xyl.yoa.app.ext.showAgreeLawDialog
import xyl.yoa.app.ext.showTwoConfirmDialog
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.DynamicsMsgActivity
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.zjpbase.ui.main.tab2.DynamicReleaseActivity

class DynamicsFragment : BaseFragment<FragmentDynamicsBinding>() {
    /**
     * Casting the host activity throws if this fragment sits in any activity other than
     * MainActivity.
     */
    val mainActivity get() = requireActivity() as MainActivity
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDynamicsBinding {
        return FragmentDynamicsBinding.inflate(inflater)
    }

    override fun initView() {
        // Registration here is paired with unregistering in onDestroyView, so events stop arriving
        // once the binding's views are gone.
        EventBus.getDefault().register(this)

        binding.llDongtaiNew.onClick {
            activity?.let { context ->
                context.startActivity(Intent(context, DynamicsMsgActivity::class.java))
            }
        }
        // Publishing passes two gates: the server must return auth data, and the user must have
        // accepted the law agreement.
        binding.tvPublishUpdates.onClick {
            scopeNetLife {
                val baseBean = getUserAuthInfo()
                if (baseBean?.code == 200) {
                    // A 200 response with null data counts as no real-name record, so a dialog
                    // offers authentication. A non-200 response or a null bean does nothing.
                    if (baseBean.data == null) {
                        requireActivity().showTwoConfirmDialog("返回", "去实名", "请先进行实名认证",
                            { str ->
                                if (str == "0") {

                                } else {
                                    // Only a callback value of "1" opens authentication; "0" and
                                    // any other value close the dialog without acting.
                                    if (str == "1") {
                                        val context = requireActivity()
                                        context.startActivity(Intent(context,
                                            AuthenticationActivity::class.java).apply {
                                            putExtra("formType", 1)
                                        })
                                    }
                                }
                            })
                    } else {
                        // IS_AGREE_LAW defaults to false, so a user with no stored answer sees the
                        // agreement dialog first.
                        val isAgree = SPUtil.getBoolean("IS_AGREE_LAW", false)
                        if (isAgree) {
                            val context = requireActivity()
                            context.startActivity(Intent(context, DynamicReleaseActivity::class.java))
                            // Returning here keeps the agreement dialog from appearing after the
                            // release screen has started.
                            return@scopeNetLife
                        }
                        // Without prior agreement, the release screen opens only from this
                        // dialog's callback.
                        requireActivity().showAgreeLawDialog {
                            val context = requireActivity()
                            context.startActivity(Intent(context, DynamicReleaseActivity::class.java))
                        }
                    }
                }

            }

        }

        // The pager holds one titled page, so the tab strip shows a single tab.
        binding.viewPager.fragmentAdapter(childFragmentManager,
            arrayListOf("我的动态")
        ) {
            add(FriendDynamicsFragment.newInstance())
        }.pageChangedListener {}
        binding.viewPager.setOffscreenPageLimit(1)
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Any "havePingLun" event reruns onResume on the main thread to refresh the banner; the string
     * payload is ignored.
     */
    @Subscriber(tag = "havePingLun", mode = ThreadMode.MAIN)
    fun getNewMessage(messageBean: String?) {
        onResume()
    }

    override fun onResume() {
        super.onResume()
        scopeNetLife {
            val baseBean = getRemarksNew()
            // A non-200 response leaves the banner and the posted count unchanged.
            if (baseBean.code == 200) {
                // For example, three new remarks show the first remark's reply avatar and the text
                // " 3条新消息", and post 3 under "dynamicsNum". A null or empty list hides the banner
                // and posts 0.
                if (baseBean.data != null && baseBean.data!!.size > 0) {
                    binding.llDongtaiNew.visible()
                    binding.ivHead.load(baseBean.data!![0].replyUserImg)
                    binding.tvNewMessage.text = " ${baseBean.data!!.size}条新消息"
                    EventBus.getDefault()
                        .post(baseBean.data!!.size, "dynamicsNum")
                } else {
                    binding.llDongtaiNew.gone()
                    EventBus.getDefault().post(0, "dynamicsNum")
                }
            }
        }
    }
}
