/*
 * Runs the WeChat withdrawal tab inside GetMoneyActivity. It shows whether a WeChat account is
 * bound, binds or rebinds one through Umeng WeChat login, and submits a withdrawal after an
 * optional face check. Each getOpenState result sets both the button label and the shared flag
 * hasWechat, and that flag gates the withdraw button. A withdrawal validates the amount against
 * values in the host activity and asks the server for a certify id from ZIMFacade meta infos. It
 * then submits directly or after face verification, and finally posts an EventBus event tagged
 * update_GetMoneyActivity.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.TipUtils
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengLogin
import com.lalifa.base.BaseFragment
import com.lalifa.extension.onClick

import org.simple.eventbus.EventBus

import xyl.yoa.app.MApplication
import xyl.yoa.app.api.addUserRemit
import xyl.yoa.app.api.getCertifyId
import xyl.yoa.app.api.getOpenId
import xyl.yoa.app.api.getOpenState
import xyl.yoa.app.api.setCertifyStatus
import xyl.yoa.app.api.OpenIdState
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.databinding.FragmentWalletWechattBinding
import xyl.yoa.app.ui.activity.mine.GetMoneyActivity
import xyl.yoa.app.ui.activity.mine.GetMoneyRecordsActivity

class WechatFragment : BaseFragment<FragmentWalletWechattBinding>(), UmengLogin.OnLoginListener {
    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity, and
     * requireActivity throws once the fragment is detached.
     */
    val activityMoney get() = requireActivity() as GetMoneyActivity

    // 是否绑定微信号
    var hasWechat = false

    override
    fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletWechattBinding {
        return FragmentWalletWechattBinding.inflate(inflater)
    }


    companion object {
        @JvmStatic
        fun newInstance(): WechatFragment {
            return WechatFragment().apply {
                Log.e("OKPRFL_", "11111111111111")
                arguments = Bundle()
            }
        }
    }

    override
    fun initView() {
        // Installs the face SDK so that getMetaInfos and ZIMFacadeBuilder.create in the withdraw
        // handler have it ready.
        ZIMFacade.install(MApplication.get())
        binding.tvRecord.onClick {
            activity?.let {
                it.startActivity(Intent(it, GetMoneyRecordsActivity::class.java))
            }
        }
        binding.tvAdd.onClick {
            scopeNetLife {
                val data: BaseBean<OpenIdState?> = getOpenState()
                val bandOpenState = data.data

                // The account counts as unbound only when the server returns a state whose openId
                // is false, so null data is treated as bound. Login is started in both branches
                // and only the first argument differs.
                if (bandOpenState != null && !bandOpenState.openId) {
                    // 未绑定微信号
                    binding.tvAdd.text = "点击绑定微信"
                    hasWechat = false
                    UmengClient.login(false, requireActivity(), Platform.WECHAT, this@WechatFragment)
                } else {
                    binding.tvAdd.text = "已绑定微信，点击更换"
                    hasWechat = true
                    UmengClient.login(true, requireActivity(), Platform.WECHAT, this@WechatFragment)
                }
            }
        }

        // Loads the initial bind state with the same rule as the click handler above, without
        // starting a login.
        scopeNetLife {
            val data: BaseBean<OpenIdState?> = getOpenState()
            val bandOpenState = data.data

            if (bandOpenState != null && !bandOpenState.openId) {
                // 未绑定微信号
                binding.tvAdd.text = "点击绑定微信"
                hasWechat = false
            } else {
                binding.tvAdd.text = "已绑定微信，点击更换"
                hasWechat = true
            }
        }

        binding.tvGet.onClick {
            // The checks run in order: empty, below 1, above the wallet balance, above 2000. For
            // example, "2500" with a balance of 3000 passes the balance check but hits the 2000
            // cap, while with a balance of 100 it stops at the balance message.
            val money: String = activityMoney.getMoney()
            Log.e("OKPRFL_","----------------" + money)
            if (money.isEmpty()) {
                TipUtils.toast("请输入提现金额")
                return@onClick
            } else if (money.toDouble() < 1.0) {
                TipUtils.toast("提现金额至少为1元")
                return@onClick
            } else if (money.toDouble() > activityMoney.getuserWallet().toDouble()) {
                TipUtils.toast("提交金额大于当前余额！")
                return@onClick
            } else if (money.toDouble() > 2000) {
                TipUtils.toast("微信提现单笔不能大于2000!")
                return@onClick
            }

            if (!hasWechat) {
                TipUtils.toast("请先绑定微信账号")
                return@onClick
            }

                scopeDialog {
                    // 1、用 SDK 生成 metaInfos
                    val metaInfos = ZIMFacade.getMetaInfos(MApplication.get())
                    Log.e("OKPRFL_","人脸识别--" + metaInfos)
                    // 2、将 metaInfos 传回服务端，获取认证 id
                    val data: BaseBean<String?> = getCertifyId(metaInfos!!)
                    // With any code other than 200 nothing further happens here and no toast is
                    // shown.
                    if (data.code == 200) {
                        // 无认证 id 时直接提交提现
                        if (TextUtils.isEmpty(data.data)) {
                            // An empty or null certify id skips face verification and goes
                            // straight to the withdrawal request.
                            scopeNetLife {
                                addUserRemit(money,"2","")
                                TipUtils.toast("提交成功")
                                EventBus.getDefault().post("", "update_GetMoneyActivity") }
                        } else {
                            // 4、执行人脸识别操作(真正发起人脸认证的动作)
                            val zimFacade = ZIMFacadeBuilder.create(MApplication.get())
                            // Only a non-null response with code 1000 counts as success.
                            // setCertifyStatus and addUserRemit then run one after the other in a
                            // single scope, so an exception from the first stops the submission.
                            zimFacade.verify(data.data, true) { response ->
                                if (response != null && 1000 == response.code) {
                                    Log.e("OKPRFL_","认证成功 code: " + response.code + "reason: " + response.reason)
                                    scopeNetLife { setCertifyStatus()
                                                    addUserRemit(money,"2","")
                                                    TipUtils.toast("提交成功")
                                                    EventBus.getDefault().post("", "update_GetMoneyActivity") }
                                } else {
                                    Log.e("OKPRFL_","认证失败code: " + response?.code + "reason: " + response?.reason)
                                    TipUtils.toast("认证失败")
                                }
                                true
                            }
                        }
                    }
                }
        }
    }

    override fun onClick() {
    }

    /**
     * A null login result is ignored. Otherwise the openid is sent first and the state is read
     * back, so the label and hasWechat follow the server rather than the login result.
     */
    override fun onSucceed(platform: Platform?, data: UmengLogin.LoginData?) {
        if (data == null) {
            return
        }

        scopeNetLife {
            // 提交用户的 OpenId
            getOpenId(data.openid)
            val data3: BaseBean<OpenIdState?> = getOpenState()
            val bandOpenState = data3.data

            if (bandOpenState != null && !bandOpenState.openId) {
                // 未绑定微信号
                binding.tvAdd.text = "点击绑定微信"
                hasWechat = false
            } else {
                binding.tvAdd.text = "已绑定微信，点击更换"
                hasWechat = true
            }
        }
    }

    interface OnCLickListener {
        fun onCLick(view: View?)
    }

}
