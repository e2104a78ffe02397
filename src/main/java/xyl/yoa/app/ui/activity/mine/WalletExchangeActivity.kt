/*
 * Shows a list of wallet exchange options, lets the user exchange the selected option, and
 * displays the resulting balance. initView sets up single-tap selection on the list, loads the
 * options and preselects the first one. onClick sends the first checked option's walletId and then
 * reads the user info again to refresh the balance text. onResume loads the balance on every
 * return to this screen, so both paths write the same tvNumber view.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import xyl.yoa.app.R
import xyl.yoa.app.api.WalletExchangeTime
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.getWalletList
import xyl.yoa.app.api.upUserWallet
import xyl.yoa.app.databinding.ActivityWalletExchangeBinding
import xyl.yoa.app.ui.adapter.walletExchangeList

class WalletExchangeActivity : BaseActivity<ActivityWalletExchangeBinding>() {
    override fun getViewBinding(): ActivityWalletExchangeBinding {
        return ActivityWalletExchangeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            recyclerView.walletExchangeList().apply {
                // Tapping a row's parent view marks that row checked through the adapter, which
                // then calls the onChecked handler below.
                onFastClick(R.id.parent) {
                    setChecked(layoutPosition, true)
                }
                // Stores the checked flag on the model so that the row's binding shows it once
                // notifyItemChanged redraws that position.
                onChecked { position, checked, _ ->
                    getModel<WalletExchangeTime>(position).checked = checked
                    notifyItemChanged(position)
                }
            }
            scopeNetLife {
                //1 获取钱包兑换列表
                val baseBean = getWalletList()
                recyclerView.bindingAdapter.models = baseBean.data
                // A non-empty list gets its first row preselected, so tvSure can be confirmed
                // without a tap.
                if (baseBean.data!!.isNotEmpty()) {
                    recyclerView.bindingAdapter.setChecked(0, true)
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            tvSure.onClick {
                //1-1 选中的钱包金额
                val data = recyclerView.bindingAdapter.getCheckedModels<WalletExchangeTime>()
                // With nothing checked, the user gets a prompt and no request is sent.
                if (data.isEmpty()) {
                    toast("请选择兑换金额")
                    return@onClick
                }
                // The exchange and the balance fetch run in order in one coroutine, so if
                // upUserWallet throws, the balance update and the success toast are skipped.
                scopeDialog {
                    //2.兑换
                    upUserWallet(data[0].walletId.toString())
                    //3.获取金额
                    val baseBean = getUserInfo()
                    tvNumber.text = baseBean.data?.gameWellet
                    toast("兑换成功")
                }
            }
            // The right-hand title view opens the exchange history screen.
            title.getRightTitleOneView().onClick {
                startActivity(Intent(this@WalletExchangeActivity, WalletExchangeHistoryActivity::class.java))
            }
        }
    }

    /**
     * The balance is fetched again each time the activity comes to the foreground, including after
     * returning from the history screen.
     */
    override fun onResume() {
        super.onResume()
        scopeNetLife {
            //获取金额
            val baseBean = getUserInfo()
            binding.tvNumber.text = baseBean.data?.gameWellet
        }
    }
}
