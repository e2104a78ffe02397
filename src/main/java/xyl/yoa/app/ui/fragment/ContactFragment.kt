/*
 * Builds the contact screen, a view pager with tabs whose adapter receives one title and one
 * message page. A clear button is visible only while page 0 is selected. Tapping it calls clearMsg
 * in a network lifecycle scope and then broadcasts a CHAT_MESSAGE_Refresh event. The page-jump
 * methods read binding, so they need the view to exist.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener
import com.lalifa.extension.visible
import xyl.yoa.app.api.clearMsg
import xyl.yoa.app.databinding.FragmentContactBinding
import xyl.yoa.app.ui.MainActivity

class ContactFragment : BaseFragment<FragmentContactBinding>() {
    /**
     * Throws if the fragment is detached or hosted by an activity other than MainActivity.
     */
    val mainActivity get() = requireActivity() as MainActivity

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var followFragment: ContactFollowFragment
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentContactBinding {
        return FragmentContactBinding.inflate(inflater)
    }

    override fun initView() {
        followFragment=ContactFollowFragment.newInstance()


        binding.apply {
            viewPager.fragmentAdapter(
                childFragmentManager,
                arrayListOf("消息")
            ) { fragments ->
                fragments.add(ContactMessageFragment.newInstance())
            }.pageChangedListener(onPageSelected = {
                // The clear button is only shown on the message page
                if (it == 0) {
                    ivClean.visible()
                } else {
                    ivClean.gone()
                }
            })
            viewPager.offscreenPageLimit = 4
            tabLayout.setViewPager(viewPager)

        }
    }

    // 这些是点击事件
    override fun onClick() {
        binding.apply {
            ivClean.onClick {

                scopeNetLife {
                    val bean = clearMsg()
                    // Sent only after clearMsg returns, so listeners reload once the clear request
                    // completes.
                    sendEvent("", "CHAT_MESSAGE_Refresh")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ContactFragment().apply {
            // Arguments are non-null but carry no keys.
            arguments = Bundle().apply { }
        }
    }

    interface OnCLickListener {
        fun onCLick(view: View)
    }

    fun jumpToFollow() {
        binding.viewPager.currentItem=2
    }
    fun jumpToFriend() {
        binding.viewPager.currentItem=1
    }
}
