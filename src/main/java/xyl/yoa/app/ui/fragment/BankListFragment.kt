/*
 * Shows the user's bank cards in a recycler view and reloads them from the server each time the
 * fragment resumes. initView sets up the list adapter once. After that, each onResume runs
 * getBank, which swaps in the fetched models and then appends one add-card entry at the end.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment

import xyl.yoa.app.api.BankData
import xyl.yoa.app.api.getBankList
import xyl.yoa.app.databinding.FragmentBankListBinding
import xyl.yoa.app.ui.adapter.bankCardList

/**
 * 银行卡列表
 */
class BankListFragment : BaseFragment<FragmentBankListBinding>() {


    fun interface OnCLickListener {
        fun onCLick(view: View)
    }


    companion object {
        @JvmStatic
        fun newInstance() = BankListFragment().apply {
            arguments = Bundle()
        }
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBankListBinding {
        return FragmentBankListBinding.inflate(inflater)
    }

    override fun initView() {
        binding.recyclerView.bankCardList()

    }

    override fun onClick() {



    }


    /**
     * Runs on every resume, so the list is fetched again each time the fragment becomes visible.
     */
    override fun onResume() {
        super.onResume()
        getBank()
    }

    private fun getBank() {
        scopeNetLife {
            getBankList().run {
                // A 200 code replaces every model, which also drops the previous add entry.
                if (code==200) {
                    binding.recyclerView.bindingAdapter.models = data
                } else {
                    // On any other code the old cards stay, but earlier add entries are removed so
                    // the append below leaves one.
                    binding.recyclerView.bindingAdapter.models = binding.recyclerView.bindingAdapter.models?.filterNot { it is BankData && it.isAdd == true }
                }
                // Trailing "add bank card" entry
                binding.recyclerView.bindingAdapter.addModels(arrayListOf(BankData(isAdd = true)))
            }

        }
    }

}
