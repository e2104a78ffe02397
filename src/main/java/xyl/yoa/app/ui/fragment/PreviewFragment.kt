/*
 * Shows a single image whose address arrives as the "image" fragment argument. newInstance stores
 * the address in the arguments bundle, and initView reads it back under the same key and loads it
 * into the image view, so both places must use the same key. The click hook does nothing.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lalifa.base.BaseFragment
import com.lalifa.extension.getStringArgument
import com.lalifa.extension.load
import xyl.yoa.app.databinding.FragmentPreviewBinding

class PreviewFragment : BaseFragment<FragmentPreviewBinding>() {

    interface OnCLickListener {
        fun onCLick(view: View?)
    }

    companion object {
        @JvmStatic
        fun newInstance(image: String): PreviewFragment {
            val fragment = PreviewFragment()
            val bundle = Bundle()
            bundle.putString("image", image)
            // Arguments are kept when the system recreates the fragment, unlike constructor
            // parameters.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreviewBinding{
        return FragmentPreviewBinding.inflate(inflater)
    }


    override fun initView() {
        val image = getStringArgument("image")
        Log.e("OKPRFL_","获取图片地址"+ image)
        binding.ivImage.load(image)
    }

    override fun onClick() {
    }



}
