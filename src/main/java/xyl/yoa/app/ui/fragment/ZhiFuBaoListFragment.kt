/*
 * Fragment for submitting a withdrawal. The amount comes from the host GetMoneyActivity and the
 * account from this fragment's own input field. A tap on tvGet checks both values, sends them
 * through addUserRemit in a lifecycle-bound network scope, and shows a toast when that succeeds. A
 * tap on tvRecord opens GetMoneyRecordsActivity.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.onClick
import com.lalifa.extension.text

import xyl.yoa.app.api.addUserRemit
import xyl.yoa.app.databinding.FragmentZhifubaoListBinding
import xyl.yoa.app.ui.activity.mine.GetMoneyActivity
import xyl.yoa.app.ui.activity.mine.GetMoneyRecordsActivity

/**
 *支付宝提现list
 */
class ZhiFuBaoListFragment : BaseFragment<FragmentZhifubaoListBinding>() {
    /**
     * Read on each access; requireActivity throws when the fragment is detached, and the cast
     * throws if the host is any other activity.
     */
    val activityMoney get() = requireActivity() as GetMoneyActivity

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentZhifubaoListBinding.inflate(inflater)

    override fun initView() {
        binding.tvRecord.onClick {
            activity?.let {
                it.startActivity(
                    Intent(
                        it,
                        GetMoneyRecordsActivity::class.java
                    )
                )
            }
        }

        binding.tvGet.onClick {
            val money = activityMoney.getMoney()
            val account = binding.etAccount.text()
            // Only emptiness is checked, amount first, so with both fields blank just the amount
            // toast appears and no request is sent.
            if (money.isEmpty()){
                TipUtils.toast("金额不能为空")
                return@onClick
            }
            if (account.isEmpty()){
                TipUtils.toast("支付宝账号不能为空")
                return@onClick
            }
            scopeNetLife {
                // The success toast below runs only after this call returns normally; type is
                // always "1" here, and the account is sent as the phone parameter.
                addUserRemit(
                    money=money,
                    type="1",
                    phone=account
                )
                TipUtils.toast("提交成功")
            }
        }
    }

    override fun onClick() {
    }

    companion object {

        /**
         * The host activity is read when needed, and the argument bundle stays empty.
         */
        @JvmStatic
        fun newInstance() =
            ZhiFuBaoListFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    // 内部接口定义
    interface OnCLickListener {
        fun onCLick(view: View);
    }
}
