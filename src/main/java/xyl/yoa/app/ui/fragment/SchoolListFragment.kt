/*
 * Fragment that inflates its binding and, in initView, hands its recycler view to the schoolList
 * extension. newInstance attaches an empty arguments bundle, and the click hook does nothing.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lalifa.base.BaseFragment
import xyl.yoa.app.databinding.FragmentSchoolListBinding
import xyl.yoa.app.ui.adapter.schoolList

class SchoolListFragment : BaseFragment<FragmentSchoolListBinding>() {

    interface OnCLickListener {
        fun onCLick(view: View?)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SchoolListFragment {
            val fragment = SchoolListFragment()
            val args = Bundle()
            // The bundle is empty, and nothing in this fragment reads it back.
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSchoolListBinding {
        return FragmentSchoolListBinding.inflate(inflater)
    }

    override fun initView() {
        binding.recyclerView.schoolList()
    }

    override fun onClick() {
    }
}
