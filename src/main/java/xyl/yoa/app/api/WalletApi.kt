/*
 * Wraps the wallet endpoints. getWalletList loads the packages. wechatPay, wechatPayCustomize and
 * aLiPay order one for payment, and upUserWallet exchanges balance for it. addUserRemit asks for a
 * withdrawal, and the page calls list records by status, balance, earnings, spending and
 * withdrawals. Each call suspends until the answer arrives.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/**
 * Passes GetWalletListRequest as a third argument and no request block.
 */
suspend fun CoroutineScope.getWalletList() = Get(Api.GET_WALLET_LIST, GetWalletListType(), GetWalletListRequest).await()

/** Orders the recharge package by WeChat Pay; deduct is the amount paid from the balance. */
suspend fun CoroutineScope.wechatPay(walletId: String, deduct: Int) =
    Post(Api.WECHAT_PAY, WechatPayTypeToken()) { json("walletId" to walletId, "deduct" to deduct) }.await()

/**
 * Unlike wechatPay, the amount is a string under the key money.
 */
suspend fun CoroutineScope.wechatPayCustomize(walletId: String, money: String) =
    Post(Api.WECHAT_PAY_CUSTOMIZE, WechatPayCustomizeTypeToken()) { json("walletId" to walletId, "money" to money) }.await()

/**
 * Only the package id is sent.
 */
suspend fun CoroutineScope.aLiPay(walletId: String) = Post(Api.A_LI_PAY, AliPayType()) { json("walletId" to walletId) }.await()

/** Exchanges money of the wallet for the gold of the package. */
suspend fun CoroutineScope.upUserWallet(walletId: String) =
    Post(Api.UP_USER_WALLET, UpUserWalletTypeToken()) { json("walletId" to walletId) }.await()

/** Asks for a withdrawal; type "1" Alipay (phone: the account), "2" WeChat. */
suspend fun CoroutineScope.addUserRemit(money: String, type: String, phone: String) =
    Post(Api.ADD_USER_REMIT, AddUserRemitType()) { json("money" to money, "type" to type, "phone" to phone) }.await()

/**
 * Each list call here takes a page number sent under the key pageNum.
 */
suspend fun CoroutineScope.getByStatusList(pageNum: Int) =
    Get(Api.GET_BY_STATUS_LIST, ByStatusListType()) { param("pageNum", pageNum) }.await()

/**
 * page is sent under the key pageNum, and month defaults to null.
 */
suspend fun CoroutineScope.getBytesbalansList(page: Int, month: Int? = null) =
    Get(Api.GET_BYTESBALANS_LIST, BytesbalansListType()) {
        param("pageNum", page)
        param("month", month)
    }.await()

/**
 * Only the page number is sent.
 */
suspend fun CoroutineScope.getEarningList(pageNum: Int) =
    Get(Api.GET_EARNING_LIST, EarningListType()) { param("pageNum", pageNum) }.await()

/**
 * Only the page number is sent.
 */
suspend fun CoroutineScope.getExpendList(pageNum: Int) =
    Get(Api.GET_EXPEND_LIST, ExpendListType()) { param("pageNum", pageNum) }.await()

/**
 * Gives the answer type as the type argument BaseBean<List<GetMoneyRecorderData>> instead of a
 * second argument.
 */
suspend fun CoroutineScope.getRemitslist(pageNum: Int) =
    Get<BaseBean<List<GetMoneyRecorderData>>>(Api.GET_REMITSLIST) { param("pageNum", pageNum) }.await()
