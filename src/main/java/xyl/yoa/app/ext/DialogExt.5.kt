/*
 * Builds bottom-anchored DialogLayer popups over an Activity for chat actions: delete or mute,
 * remove a record, block messages, send a gift, and an add-message menu. Each function sets a
 * layout, a dimmed background and cancel-on-outside-touch. In onInitialize it wires buttons so
 * they call the caller's callback with a fixed string or a GiftData, then dismiss. Both gift
 * dialogs share one flow: gift pages fill the ViewPager2 and a CircleIndicator, and variables
 * local to the closure keep the chosen gift and count until the send button reports them.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.utils.scopeNet
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener
import com.youth.banner.indicator.CircleIndicator
import kotlin.Unit
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.ui.adapter.giftAdapter

/**
 * @description: 所有的弹窗集中封装
 */

/**
 *删除禁言
 * @param callback Function1<String, Unit>
 */
fun Activity.delforbiddenDialog(callback: (String) -> Unit) {
    // tv_cancel closes the layer without calling the callback; only tv_delete ("delete") and
    // tv_forbidden ("disable") report a choice.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_del_forbidden)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            // The callback runs before dismiss, so the caller's handler executes while the layer
            // is still shown.
            requireViewById<TextView?>(R.id.tv_delete).onClick {
                callback.invoke("delete")
                dismiss()
            }
            requireViewById<TextView?>(R.id.tv_forbidden).onClick {
                callback.invoke("disable")
                dismiss()
            }
        }
        .show()
}

/**
 * 删除聊天记录
 * @param callback Function1<String, Unit>
 */
fun Activity.delRecordsByMessageIdDialog(callback: (String) -> Unit) {
    // Confirming always reports an empty string, so callers can only tell that the call happened,
    // not tell choices apart by value.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_del_record)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView?>(R.id.tv_sure)
                .onClick {
                    callback.invoke("")
                    dismiss()
                }
        }
        .show()
}

/**
 * 设置信息拦截
 * @param callback Function1<String, Unit>
 */
fun Activity.setMsgForbiddenDialog(callback: (String) -> Unit) {
    // Only tv_sure reports, with the fixed text "拦截"; tv_cancel closes silently.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_msg_forbidden)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView>(R.id.tv_sure)
                .onClick {
                    callback.invoke("拦截")
                    dismiss()
                }
        }
        .show()
}

/**
 * 聊天的礼物弹窗
 * @param userId String  用户id
 * @param userName String  用户名
 * @param userAvatar String  用户头像
 * @param callback Function1<GiftData, Unit>
 */
fun Activity.chatGiftDialog(
    userId: String = "",
    userName: String = "",
    userAvatar: String = "",
    callback: (GiftData) -> Unit
) {
    // Unlike the small dialogs, no tv_cancel dismiss is registered here; the layer closes by an
    // outside touch, recharge or a successful send.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_gift)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            // pageList stays null until the request returns, so page changes before then clear no
            // selection flags.
            var pageList: ArrayList<GiftData?>? = null
            val mViewPager2 = requireViewById<ViewPager2>(R.id.view_pager)
            val myLinearLayout = requireViewById<LinearLayout>(R.id.ll_indicator)
            val tvRecharge = requireViewById<TextView>(R.id.tv_recharge)
            val ivAvatar = requireViewById<ImageView>(R.id.iv_avatar)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            val tvMoney = requireViewById<TextView>(R.id.tv_money)
            val tvCount = requireViewById<TextView>(R.id.tv_count)
            val tvUserName = requireViewById<TextView>(R.id.tv_user_name)
            // The indicator is created in code and appended to ll_indicator; its dot count is set
            // later, once the page count is known.
            var mIndicator = CircleIndicator(this@chatGiftDialog)
            myLinearLayout.addView(mIndicator)

            //加载头像
            ivAvatar.load(userAvatar)
            tvUserName.text = userName
            //选择的礼物
            var selectGiftData: GiftData? = null
            //礼物数量
            var giftUnit: Int = 1
            // isSelect is ignored: whichever gift the adapter last reports becomes selectGiftData.
            // pageSelected only clears isSelect on the newly shown page's gifts and leaves
            // selectGiftData unchanged.
            mViewPager2.giftAdapter(
                object : ((giftData: GiftData, isSelect: Boolean) -> Unit) {
                    override fun invoke(giftData: GiftData, isSelect: Boolean) {
                        selectGiftData = giftData
                    }
                },
                pageSelected = {
                    val giftList: ArrayList<GiftData?>? = pageList?.getOrNull(it)?.giftList
                    giftList?.forEach { data ->
                        data?.isSelect = false
                    }
                }
            ).pageChangedListener {
                // Moves the indicator dot to match the pager position.
                mIndicator.onPageSelected(it)
            }
            scopeNet {
                // Each element is one page holding its own giftList; inside apply, size is the
                // page count. An empty result is still stored in pageList but skips the label and
                // indicator setup.
                pageList = Api.request(GiftDataApi()).apply {
                    if (isEmpty()) return@apply
                    val giftDataList: ArrayList<GiftData?>? = getOrNull(0)?.giftList
                    giftDataList?.forEach { giftData ->
                        giftData?.isSelect = false
                    }
                    // The label uses the first gift of the first page, or 0 when there is none;
                    // the balance part is always the literal 0. Example: money 10 gives "10 | 我的余额
                    // 0".
                    tvMoney.text = "${giftDataList?.getOrNull(0)?.money ?: 0} | 我的余额 0"
                    // Posted so indicator creation runs as a later message on the view's UI queue
                    // rather than inline in the request block.
                    mIndicator.post {
                        mIndicator.createIndicators(size, 1)
                    }
                }
            }
            //设置礼物数量
            tvCount.onClick {
                // giftNumDialog receives the current count and tvCount; its callback stores the
                // new count, which the send button reads later.
                this@chatGiftDialog.giftNumDialog(giftUnit, tvCount) {
                    giftUnit = it
                }
            }
            //充值
            tvRecharge.onClick {
                // A recharge is signalled by a default GiftData through the same callback, so
                // callers must tell it apart from a real gift.
                callback.invoke(GiftData())
                dismiss()
            }
            //赠送
            tvSure.onClick {
                // selectGiftData starts as null and only the adapter callback assigns a gift, so
                // this guard returns when no gift has been chosen yet.
                if (selectGiftData == null) return@onClick
                // Example: giftName "rose" with giftUnit 3 shows "赠送rose礼物3个"; a missing name
                // shows as empty.
                this@chatGiftDialog.showMessage("赠送${selectGiftData?.giftName ?: ""}礼物${giftUnit}个")
                // The count is written into the selected GiftData object itself, which is the same
                // instance the adapter reported.
                selectGiftData?.giftNumUnit = giftUnit
                // selectGiftData is a captured var, so Kotlin cannot smart-cast it; the null guard
                // above is what keeps this !! from throwing.
                callback.invoke(selectGiftData!!)
                dismiss()
            }
        }
        .show()
}


/**
 * 聊天的礼物弹窗，礼物列表由调用方传入
 * @param userId String  用户id
 * @param userName String  用户名
 * @param userAvatar String  用户头像
 * @param giftList BaseBean  礼物列表
 * @param callback Function1<GiftData, Unit>
 */
fun Activity.chatGiftDialog1(
    userId: String = "",
    userName: String = "",
    userAvatar: String = "",
    giftList: BaseBean<ArrayList<GiftData?>?>,
    callback: (GiftData) -> Unit
) {
    // Same flow as chatGiftDialog, but the pages come from the caller's BaseBean; no request is
    // made, although the setup still runs inside scopeNet. The local giftList in pageSelected
    // shadows this parameter.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_gift)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            var pageList: ArrayList<GiftData?>? = null
            val mViewPager2 = requireViewById<ViewPager2>(R.id.view_pager)
            val myLinearLayout = requireViewById<LinearLayout>(R.id.ll_indicator)
            val tvRecharge = requireViewById<TextView>(R.id.tv_recharge)
            val ivAvatar = requireViewById<ImageView>(R.id.iv_avatar)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            val tvMoney = requireViewById<TextView>(R.id.tv_money)
            val tvCount = requireViewById<TextView>(R.id.tv_count)
            val tvUserName = requireViewById<TextView>(R.id.tv_user_name)
            var mIndicator = CircleIndicator(this@chatGiftDialog1)
            myLinearLayout.addView(mIndicator)

            //加载头像
            ivAvatar.load(userAvatar)
            tvUserName.text = userName
            //选择的礼物
            var selectGiftData: GiftData? = null
            //礼物数量
            var giftUnit: Int = 1
            mViewPager2.giftAdapter(
                object : ((giftData: GiftData, isSelect: Boolean) -> Unit) {
                    override fun invoke(giftData: GiftData, isSelect: Boolean) {
                        selectGiftData = giftData
                    }
                },
                pageSelected = {
                    val giftList: ArrayList<GiftData?>? = pageList?.getOrNull(it)?.giftList
                    giftList?.forEach { data ->
                        data?.isSelect = false
                    }
                }
            ).pageChangedListener {
                mIndicator.onPageSelected(it)
            }
            scopeNet {
                // When data is null, pageList stays null: nothing is cleared, the label shows 0
                // and later page changes clear nothing.
                pageList = giftList.data
                val giftDataList: ArrayList<GiftData?>? = pageList?.getOrNull(0)?.giftList
                giftDataList?.forEach { giftData ->
                    giftData?.isSelect = false
                }
                tvMoney.text = "${giftDataList?.getOrNull(0)?.money ?: 0} | 我的余额 0"
                mIndicator.post {
                    // There is no empty check here as in chatGiftDialog; a null or empty list
                    // creates 0 indicator dots.
                    mIndicator.createIndicators(pageList?.size ?: 0, 1)
                }
            }
            //设置礼物数量
            tvCount.onClick {
                // This works as in chatGiftDialog: the chosen count replaces giftUnit for the next
                // send.
                this@chatGiftDialog1.giftNumDialog(giftUnit, tvCount) {
                    giftUnit = it
                }
            }
            //充值
            tvRecharge.onClick {
                callback.invoke(GiftData())
                dismiss()
            }
            //赠送
            tvSure.onClick {
                // Sending requires a gift reported by the adapter; otherwise the tap does nothing
                // and the layer stays open.
                if (selectGiftData == null) return@onClick
                this@chatGiftDialog1.showMessage("赠送${selectGiftData?.giftName ?: ""}礼物${giftUnit}个")
                // The count is stored on the selected GiftData before it is handed to the
                // callback, so the receiver reads the amount from giftNumUnit.
                selectGiftData?.giftNumUnit = giftUnit
                callback.invoke(selectGiftData!!)
                dismiss()
            }
        }
        .show()
}


/**
 * 添加消息的操作弹窗
 * @param callback Function1<String, Unit>
 */
fun Activity.addMessageDialog(callback: (String) -> Unit) {
    // Of the three buttons, search and send report fixed strings, while service opens
    // ServiceActivity directly and never calls the callback.
    DialogLayer(this)
        .contentView(R.layout.pop_add_message)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView>(R.id.tv_search)
                .onClick {
                    callback.invoke("search")
                    dismiss()
                }
            requireViewById<TextView>(R.id.tv_service)
                .onClick {
                    // The layer's activity is used as the context for the launch, and the dialog
                    // is dismissed afterwards.
                    activity.startActivity<ServiceActivity>() {}
                    dismiss()
                }
            requireViewById<TextView>(R.id.tv_send)
                .onClick {
                    callback.invoke("send")
                    dismiss()
                }
        }
        .show()
}
