/*
 * Runs a withdrawal screen: it loads the platform rate and the user's wallet, then builds tabs of
 * payout fragments chosen by the user's remit state. It also checks the amount typed into the
 * money field. An EventBus subscription reloads the rate and balance when another screen posts the
 * matching tag. Click handlers open the user level screen and a bottom dialog that links to two
 * agreement web pages.
 */
package xyl.yoa.app.ui.activity.mine

import android.animation.Animator
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener
import com.lalifa.extension.start
import com.lalifa.extension.text
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimatorHelper
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.onClickToDismiss
import xyl.yoa.app.R
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.getPlatsInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.ActivityGetMoneyBinding
import xyl.yoa.app.ui.fragment.WechatFragment
import xyl.yoa.app.ui.fragment.ZhiFuBaoListFragment

class GetMoneyActivity : BaseActivity<ActivityGetMoneyBinding>() {

    /**
     * Holds the user's remitState after each load, the same value payState gets at first load.
     */
    var type = 0
    /**
     * Money rate from the platform info, parsed to a float; stays 1f until the first load
     * succeeds.
     */
    var rate = 1f

    var payState = 0
    override fun getViewBinding() = ActivityGetMoneyBinding.inflate(layoutInflater)

    override fun initView() {
        // Registration lets updateData receive events tagged "update_GetMoneyActivity".
        EventBus.getDefault().register(this);
        val list = ArrayList<String>()
        val listFragment = ArrayList<Fragment>()
        // Runs in a lifecycle-bound network scope: platform info loads first, then user info, in
        // order; a null data field makes the `!!` throw and ends the scope before any view is set
        // up.
        scopeNetLife {

            val bean = getPlatsInfo()
            rate = bean.data!!.moneyRate.toFloat()
            val userInfo = getUserInfo()
            val user = userInfo.data!!
            type = userInfo.data!!.remitState
            binding.tvBalanceNumber.text = user.userWallet.toString()
            payState = user.remitState
            // State 0 gives both tabs, 1 only the first, 2 only the second; any other value leaves
            // both lists empty, so the pager has no pages.
            when (user.remitState) {
                0 -> {
                    list.add("提现到支付宝")
                    list.add("提现到微信")

                    listFragment.add(ZhiFuBaoListFragment.newInstance())
                    listFragment.add(WechatFragment.newInstance())
                }

                1 -> {
                    list.add("提现到支付宝")
                    listFragment.add(ZhiFuBaoListFragment.newInstance())
                }

                2 -> {
                    list.add("提现到微信")
                    listFragment.add(WechatFragment.newInstance())
                }
            }
            // Titles in list and fragments in listFragment are added in the same order, so index i
            // of each describes the same page.
            binding.viewPager.fragmentAdapter(supportFragmentManager, list) {
                addAll(listFragment)

            }.pageChangedListener {

            }
            binding.tabLayout.setViewPager(binding.viewPager)

            binding.tvAll.onClick {
                // This uses the shown balance, which updateData keeps current.
                binding.etMoney.setText(getuserWallet())
            }
            // Builds the text as it would be after this edit; returning "" drops the typed input
            // and returning null keeps it.
            val filter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
                // 限制只能输入数字和小数点
                val formattedText = dest.toString().substring(
                    0,
                    dstart
                ) + source.toString().substring(start, end) + dest.toString().substring(dend)

                // Allows digits with an optional dot and at most two decimals, with no leading
                // zero before more digits: "0.5" and "." pass, while "012" and "1.234" are
                // rejected.
                if (formattedText.isNotEmpty() && !formattedText.matches(
                        Regex(
                            "^(?!0\\d+)\\d*(\\.\\d{0,2})?\$"
                        )
                    )
                ) {

                    ""
                } else null

            }

            binding.etMoney.filters = arrayOf(filter)

            binding.etMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                    // 空实现
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                    // 空实现
                }

                // Edits made here fire afterTextChanged again, so each fix returns and the next
                // call checks the new text.
                override fun afterTextChanged(s: Editable) {
                    val text = s.toString()


                    // A leading dot gets a zero in front, so ".5" becomes "0.5".
                    if (text.startsWith(".")) {
                        s.insert(0, "0")
                        return
                    }

                    // When there are two dots, the last one is removed, so "1.2." becomes "1.2".
                    if (text.indexOf(".") != text.lastIndexOf(".")) {
                        s.delete(
                            text.lastIndexOf("."), text.lastIndexOf(".") + 1
                        )
                        return
                    }

                    val dotIndex = text.indexOf(".")
                    // Cuts the text to two decimals, for example "3.456": dotIndex 1, length 5, 5
                    // - 1 = 4 > 3, so everything from index 4 is deleted, giving "3.45".
                    if (dotIndex != -1 && text.length - dotIndex > 3) {
                        s.delete(dotIndex + 3, text.length)
                    }
                }
            })
        }
    }

    /**
     * Reloads the rate, type and balance shown, but leaves the tabs and payState as they were
     * built in initView.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_GetMoneyActivity")
    fun updateData(s: String) {
        scopeNetLife {
            val bean = getPlatsInfo()
            rate = bean.data!!.moneyRate.toFloat()
            val userInfo = getUserInfo()
            val user = userInfo.data!!
            type = userInfo.data!!.remitState
            binding.tvBalanceNumber.text = user.userWallet.toString()
        }
    }


    /**
     * Returns the amount as typed; the filter and watcher above bound its format.
     */
    fun getMoney(): String {
        return binding.etMoney.text().toString()
    }

    /**
     * Reads the balance from the view, so it matches the last value loaded.
     */
    fun getuserWallet(): String {
        return binding.tvBalanceNumber.text.toString()
    }

    override fun onClick() {



    binding.tvUpLevel.onClick {
        startActivity(Intent(this,UserLevelActivity::class.java))

    }


        // Opens the agreement dialog from the bottom; it closes on a touch outside or a tap on
        // tv_close.
        binding.tvAgreement.onClick {
            //服务协议
            DialogLayer(this).contentView(R.layout.pop_activity_get_money_agreement)
                .cancelableOnTouchOutside(true)
                .gravity(Gravity.BOTTOM).contentAnimator(object : Layer.AnimatorCreator {
                    override fun createInAnimator(target: View): Animator {
                        return AnimatorHelper.createBottomAlphaInAnim(target)
                    }

                    override fun createOutAnimator(target: View): Animator {
                        return AnimatorHelper.createBottomAlphaOutAnim(target)
                    }
                }).backgroundDimDefault().onClickToDismiss(R.id.tv_close)
                .addInputMethodCompat(true)
                .onInitialize {

                    // Each link opens the web screen with its title and URL and then dismisses the
                    // dialog.
                    val tv_1 = requireViewById<TextView>(R.id.tv_1)
                    val tv_2 = requireViewById<TextView>(R.id.tv_2)
                    tv_1.onClick {
                        start(WebActivityNew::class.java) {
                            putExtra("title", "第三方平台跳转协议")
                            putExtra(
                                "url",
                                "https://app-site.example/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%B9%B3%E5%8F%B0%E8%B7%B3%E8%BD%AC%E5%8D%8F%E8%AE%AE.html"
                            )

                        }
                        dismiss()
                    }
                    tv_2.onClick {
                        start(WebActivityNew::class.java) {
                            putExtra("title", "第三方支付平台绑定协议")
                            putExtra(
                                "url",
                                "https://app-site.example/%E7%AC%AC%E4%B8%89%E6%96%B9%E6%94%AF%E4%BB%98%E5%B9%B3%E5%8F%B0%E7%BB%91%E5%AE%9A%E5%8D%8F%E8%AE%AE.html"
                            )

                        }
                        dismiss()
                    }


                }.show()

        }
    }


}
