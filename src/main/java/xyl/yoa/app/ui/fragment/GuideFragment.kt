/*
 * Guide screen fragment that inflates FragmentGuideBinding and sets up no click handling of its
 * own. It exposes a list of four image addresses and a nullable click listener as public mutable
 * properties for callers to read or replace.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lalifa.base.BaseFragment
import xyl.yoa.app.databinding.FragmentGuideBinding

/**
 * 引导页主界面
 */

class GuideFragment : BaseFragment<FragmentGuideBinding>() {

    /**
     * Four remote image addresses, declared as var so a caller may swap in another list.
     */
    var imageUrls: List<String> = listOf(
        "https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png",
        "https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg",
        "https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg",
        "https://img.zcool.cn/community/01700557a7f42f0000018c1bd6eb23.jpg"
    )

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(inflater)
    }

    override fun initView() {
        binding
    }

    override fun onClick() {
    }

    interface OnCLickListener {
        fun onCLick(view: View)
    }

    /**
     * Stays null until a caller assigns a listener.
     */
    var onCLickListener: OnCLickListener? = null
    companion object {
        @JvmStatic
        fun newInstance() = GuideFragment().apply {
            arguments = Bundle()
        }
    }
}
