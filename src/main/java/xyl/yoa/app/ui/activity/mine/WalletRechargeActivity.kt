/*
 * Runs a wallet recharge screen. It shows the balance, a selectable list of exchange options
 * loaded from the network and a deduction hint, and its confirm button checks identity
 * verification and age before opening a payment-type dialog. initView fetches user info first,
 * stores userBean and remitState, then loads the options and checks the first one. That order
 * matters because the check callback calls dikou, which reads userBean. The balance text is
 * fetched again on resume and after either dialog finishes.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.appendSpan
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import com.lalifa.extension.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import xyl.yoa.app.R
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.WalletExchangeTime
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.getWalletList
import xyl.yoa.app.databinding.ActivityWalletRechargeBinding
import xyl.yoa.app.ext.customizeWall
import xyl.yoa.app.ext.showTwoConfirmDialog
import xyl.yoa.app.ext.walletRechargeTypeDialog
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.adapter.walletRechargeList

class WalletRechargeActivity : BaseActivity<ActivityWalletRechargeBinding>() {
    override fun getViewBinding() = ActivityWalletRechargeBinding.inflate(layoutInflater)
    /**
     * Copied from user info in initView and passed unchanged to the recharge type dialog; it stays
     * 0 until that load finishes.
     */
    var remitState: Int =0
    /**
     * Set in initView and onResume; dikou reads its userWallet with !!, so it must be loaded
     * before any option is checked.
     */
    var userBean: UserBean? = null
    override fun initView() {
        binding.tvTips.apply {
            text = "兑换即代表同意"
            // Tapping the appended span opens the web page, passing the title and url as extras.
            appendSpan("《充值金币协议》", color = Color.parseColor("#005EAD")) {
                start(WebActivityNew::class.java) {
                    this.putExtra("title", "充值金币协议")
                    this.putExtra("url", "https://agreement.example/%E5%85%85%E5%80%BC%E9%87%91%E5%B8%81%E5%8D%8F%E8%AE%AE.html")
                }
            }
        }
        // The last item spans two columns; this manager is not attached to the list
        HoverGridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    binding.recyclerView.adapter?.itemCount
                    // With 4 items, position 3 gets span 2. With no adapter the comparison is
                    // against null, so every position gets 1.
                    return if (position == binding.recyclerView.adapter?.itemCount?.minus(1)) 2 else 1
                }
            }
        }
        binding.recyclerView.walletRechargeList().apply {
            onFastClick(R.id.parent) {
                // Checking a row goes through onChecked below, which updates the model and the
                // deduction hint.
                setChecked(layoutPosition, true)
            }
            onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                val getModel = getModel<WalletExchangeTime>(position)
                // Copies the adapter's checked state into the model and rebinds only that row.
                getModel.checked = checked
                notifyItemChanged(position)
                dikou( getModel.wqlletMoney)
            }
            scopeNetLife {
                val getUserInfo = getUserInfo()
                binding.tvMoney.text = getUserInfo.data?.gameWellet
                userBean = getUserInfo.data

                 // The option list is fetched only after user data is stored, so userBean is set
                 // before item 0 is checked.
                 remitState = getUserInfo.data!!.remitState
                val getWalletList = getWalletList()
                binding.recyclerView.bindingAdapter.models = getWalletList.data
                if (getWalletList.data!!.size > 0) {
                    // Checking the first option fires onChecked, so the hint appears right after
                    // loading; an empty list leaves nothing checked and no hint.
                    binding.recyclerView.bindingAdapter.setChecked(0, true)
                }
            }
        }
    }

    /**
     * Sets the deduction hint for a selected amount: the whole wallet when the amount exceeds it
     * by at least 1, otherwise the amount minus 1. With 10 and a wallet of 5 it shows 5; with 10
     * and 9.5 it shows 9.0. Expects userBean to be loaded first, since a null wallet throws.
     */
    fun dikou(money:Double){
        scopeNetLife {
            if (money - userBean?.userWallet!!.toDouble() >= 1) {
                binding.tvDikou.text = "本次最多抵扣" + userBean?.userWallet + "元"
            } else {
                binding.tvDikou.text = "本次最多抵扣" + (money - 1) + "元"
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Refreshes userBean and the balance on return from other screens; remitState is not
        // reloaded here.
        scopeNetLife {
            val getUserInfo = getUserInfo()
            userBean = getUserInfo.data
            binding.tvMoney.text = userBean?.gameWellet
        }
    }

    /**
     * Counts whole years as the year difference, minus one if this year's birthday (month, then
     * day) has not come yet. It returns true when that age is 18 or less, and the caller treats
     * true as too young. A person whose 19th birthday is tomorrow gets 19 - 1 = 18 and true; on
     * that birthday they get 19 and false. The birthday must be in yyyy-MM-dd form.
     */
    fun isAdult1(birthday: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val birthDate = sdf.parse(birthday)
        val birthCal = Calendar.getInstance()
        birthCal.time = birthDate
        val nowCal = Calendar.getInstance()
        var age = nowCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
        if (nowCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH) ||
            (nowCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH) &&
                    nowCal.get(Calendar.DATE) < birthCal.get(Calendar.DATE))
        ) {
            age--
        }
        // An age of exactly 18 still returns true, so spending needs an age of at least 19.
        if (age <= 18) {
            return true
        }
        return false
    }

    override fun onClick() {
        binding.title.rightTitleOneView.onClick {
            startActivity(Intent(this, WalletRechargeDetailActivity::class.java))
        }
        // The confirm flow runs in this order: auth info, fresh user info, age check, selected
        // option, payment dialog. If the response is null or its code is not 200, nothing happens.
        binding.tvSure.onClick {

            scopeNetLife {
                val userAuthInfo = getUserAuthInfo()
                if (userAuthInfo != null) {
                    if (userAuthInfo.code == 200) {
                        // A 200 response with no data means the user is not verified. Choosing "1"
                        // opens AuthenticationActivity with formType 1; "0" only closes the
                        // dialog.
                        if (userAuthInfo.data == null) {
                            showTwoConfirmDialog("返回", "去实名", "请先进行实名认证") {
                                when (it) {
                                    //取消
                                    "0" -> {

                                    }
                                    //确定
                                    "1" -> {
                                        val intent = Intent(this@WalletRechargeActivity, AuthenticationActivity::class.java)
                                        intent.putExtra("formType",1)
                                        startActivity(intent)

                                    }
                                }
                            }

                        } else {
                            // Fetches user info again instead of using userBean, so the age check
                            // uses the latest birth date.
                            val getUserInfo = getUserInfo()
                            if (getUserInfo.code == 200 && getUserInfo.data != null) {
                                if (isAdult1(getUserInfo.data!!.birthTime)) {
                                    toast("18岁以下不允许消费")
                                } else {
                                    val checkedModels =
                                        binding.recyclerView.bindingAdapter.getCheckedModels<Any?>()
                                    // With no option checked, the handler ends without any
                                    // message.
                                    if (checkedModels.isEmpty()) {
                                        return@scopeNetLife
                                    }

                                    // Passes the first checked option, remitState, and the cb1
                                    // checkbox as 1 or 0; the callback reloads only the balance
                                    // text.
                                    walletRechargeTypeDialog(checkedModels[0] as WalletExchangeTime,
                                        remitState,
                                        if (binding.cb1.isChecked) 1 else 0
                                    ) {
                                        Log.e("OKPRFL_", "33333")
                                        scopeNetLife {
                                            val getUserInfo = getUserInfo()
                                            binding.tvMoney.text =
                                                getUserInfo.data?.gameWellet
                                        }
                                    }

                                }
                            }

                        }


                    }
                }
            }
        }
        // Opens the custom-amount dialog; its callback reloads the balance text but not userBean.
        binding.tvCustomize.onClick {

            customizeWall {
                Log.e("OKPRFL_", "33333")
                scopeNetLife {
                    val getUserInfo = getUserInfo()
                    binding.tvMoney.text =
                        getUserInfo.data?.gameWellet
                }
            }
        }
    }
}
