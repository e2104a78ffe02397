// Backend stand-in: coins and cash (gifts, wallet, recharge orders, withdrawals, bank cards, ad slots, experience).
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.util.Calendar
import java.util.UUID
import xyl.yoa.app.api.Api

/** Ledger states: coins in by recharge / by exchange, cash out to exchange, coins spent, coins given, cash from gifts. */
private const val RECHARGED = "0"
private const val EXCHANGED = "7"
private const val CASH_EXCHANGED = "1"
private const val SPENT = "2"
private const val GIVEN = "3"
private const val GIFT_RECEIVED = "4"

/** What a withdrawal shows once the payout service (Alipay, WeChat) refused it. */
private const val REMIT_FAILED = 2

internal fun Backend.walletRoutes() {
    route(Api.GET_GIFT_LIST) { page(records.gifts) }
    route(Api.GIFT_PAL_PLATS) { records.plats }
    route(Api.GET_PLATS_INFO) { records.plats }
    // The giver pays the gift's coins; the receiver gets restGold of them as cash.
    route(Api.SEND_GIFTS) {
        val to = param("toUserId").toIntOrNull()?.let { records.users[it] } ?: refuse("用户不存在")
        if (to.int("userId") == userId) refuse("不能给自己送礼物")
        val gift = records.gifts.find { it["giftId"] == param("giftId").toIntOrNull() } ?: refuse("请选择礼物")
        val number = param("giftNumber").toIntOrNull()?.takeIf { it > 0 } ?: refuse("请选择礼物数量")
        val cost = gift.int("giftPrice") * number
        records.spendCoins(user, cost, "赠送礼物", GIVEN)
        val earned = BigDecimal(cost).multiply(BigDecimal(records.plats["restRate"] as String))
            .divide(BigDecimal.valueOf(records.plats["goldRate"] as Double), 2, RoundingMode.DOWN)
        to["userWallet"] = cash(to).add(earned).text()
        records.book(to.int("userId"), money = earned, income = true, state = GIFT_RECEIVED, name = "收到礼物")
        records.giftLogs += linkedMapOf(
            "giftLogId" to records.giftLogs.size + 1, "giftId" to gift["giftId"], "giftName" to gift["giftName"],
            "giftImg" to gift["giftImg"], "giftNum" to number.toString(), "giftPrice" to cost.toString(), "delSts" to 0,
            "sendUserId" to userId.toString(), "sendUserName" to user["nickName"], "sendUserImg" to user["avatar"],
            "userId" to to.int("userId").toString(), "userName" to to["nickName"], "userImg" to to["avatar"], "setTime" to now()
        )
        Answer(null, "赠送成功")
    }
    route(Api.GET_USER_GIFTSLIST) { page(giftLogs(records, "userId").reversed()) }
    route(Api.GET_USER_SEND_GIFTSLIST) { page(giftLogs(records, "sendUserId").reversed()) }
    // Takes the records off the user's own lists; the other side keeps seeing them.
    route(Api.DETELE_GIFT_RECORD) {
        val mine = giftLogs(records, "userId") + giftLogs(records, "sendUserId")
        val ids = param("ids").split(',').map { id -> mine.find { it["giftLogId"] == id.trim().toIntOrNull() } ?: refuse("礼物记录不存在") }
        records.hiddenGiftLogs.getOrPut(userId) { HashSet() } += ids.map { it.int("giftLogId") }
        null
    }

    route(Api.GET_WALLET_LIST) { records.walletPackages }
    // deduct 1: the order takes as much of the user's cash as leaves at least 1 yuan to pay.
    route(Api.WECHAT_PAY) {
        val walletPackage = walletPackage(records)
        val money = BigDecimal.valueOf(walletPackage["wqlletMoney"] as Double)
        val deduct = if (param("deduct") == "1") cash(user).min(money.subtract(BigDecimal.ONE)).max(BigDecimal.ZERO) else BigDecimal.ZERO
        // payInfo leaves partnerid and sign empty. WeChat Pay needs the merchant id and a
        // signature made by the server before the WeChat app takes a payment request, so the order
        // made here is never paid through WeChat.
        payInfo(order(records, "wechat", money.subtract(deduct), walletPackage.int("walletGold"), deduct))
    }
    route(Api.WECHAT_PAY_CUSTOMIZE) {
        val money = param("money").toIntOrNull()?.takeIf { it > 0 } ?: refuse("请输入充值金额")
        payInfo(order(records, "wechat", BigDecimal(money), (money * (records.plats["goldRate"] as Double)).toInt(), BigDecimal.ZERO))
    }
    route(Api.A_LI_PAY) {
        val walletPackage = walletPackage(records)
        val order = order(records, "alipay", BigDecimal.valueOf(walletPackage["wqlletMoney"] as Double), walletPackage.int("walletGold"), BigDecimal.ZERO)
        // This string holds only out_trade_no, total_amount and subject, with no app_id, method,
        // biz_content or sign. The Alipay SDK expects a signed order string, so handing it this
        // one does not lead to a payment. The code 10000 and msg Success on the next line are
        // fixed.
        val orderString = listOf("out_trade_no" to order["orderId"], "total_amount" to order["money"], "subject" to "${order["gold"]}金币")
            .joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value.toString(), "UTF-8") }
        linkedMapOf("code" to "10000", "msg" to "Success", "orderString" to orderString)
    }
    // Cash of the wallet bought back as the package's coins.
    route(Api.UP_USER_WALLET) {
        val walletPackage = walletPackage(records)
        val money = BigDecimal.valueOf(walletPackage["wqlletMoney"] as Double)
        if (cash(user) < money) refuse("余额不足")
        val gold = walletPackage.int("walletGold")
        user["userWallet"] = cash(user).subtract(money).text()
        user["gameWellet"] = ((user["gameWellet"] as String).toInt() + gold).toString()
        records.book(userId, money = money, income = false, state = CASH_EXCHANGED, name = "兑换金币")
        records.book(userId, gold = gold, money = money, income = true, state = EXCHANGED, name = "兑换金币")
        Answer(null, "兑换成功")
    }
    route(Api.GET_BYTESBALANS_LIST) {
        val month = param("month").toIntOrNull()
        page(records.ledger.filter { row ->
            row["userId"] == userId.toString() && (month == null || row["type"] == 1 && row["month"] == month)
        }.reversed())
    }
    route(Api.GET_EARNING_LIST) { page(records.ledger.filter { it["userId"] == userId.toString() && it["payType"] == 1 }.reversed()) }
    route(Api.GET_EXPEND_LIST) { page(records.ledger.filter { it["userId"] == userId.toString() && it["payType"] == 2 }.reversed()) }
    route(Api.GET_BY_STATUS_LIST) { page(records.ledger.filter { it["userId"] == userId.toString() && it["state"] == EXCHANGED }.reversed()) }

    // type 1 Alipay (phone: the account), 2 WeChat (the bound openid). The payout service is not reachable from here,
    // so the request is kept as failed and the cash stays in the wallet.
    route(Api.ADD_USER_REMIT) {
        val money = param("money").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: refuse("请输入提现金额")
        if (money > cash(user)) refuse("提现金额大于当前余额")
        val type = param("type").toIntOrNull()
        val account = when (type) {
            1 -> param("phone").ifBlank { refuse("支付宝账号不能为空") }
            2 -> records.openIds[userId] ?: refuse("请先绑定微信账号")
            else -> refuse("请选择提现方式")
        }
        records.remits += linkedMapOf(
            "remitId" to records.remits.size + 1, "userId" to userId.toString(), "userName" to user["nickName"],
            "userImg" to user["avatar"], "remitType" to type, "str" to account, "remitMoney" to money.toDouble(),
            "ramitActualMoney" to money.multiply(BigDecimal(records.plats["moneyRate"] as String)).setScale(2, RoundingMode.DOWN).toDouble(),
            "accountMoney" to cash(user).toDouble(), "remitState" to REMIT_FAILED, "setTime" to now(), "remitTime" to now()
        )
        null
    }
    route(Api.GET_REMITSLIST) { page(records.remits.filter { it["userId"] == userId.toString() }.reversed()) }
    route(Api.GET_OPEN_STATE) { mapOf("openId" to records.openIds.containsKey(userId)) }
    route(Api.GET_OPEN_ID) {
        records.openIds[userId] = param("openid").ifBlank { refuse("微信授权失败") }
        null
    }
    route(Api.GET_CERTIFY_ID) {
        if (param("metaInfo").isBlank()) refuse("缺少设备信息")
        UUID.randomUUID().toString().replace("-", "").also { records.certifyIds[userId] = it }
    }
    // Only the verification service could confirm the face; it is not reachable from here.
    route(Api.SET_CERTIFY_STATUS) {
        user
        refuse("人脸认证未通过")
    }

    route(Api.GET_BANK_DATA_LIST) { records.banks }
    route(Api.GET_BANK_LIST) { records.bankCards.filter { it["bankUserId"] == userId.toString() } }
    route(Api.ADD_PAL_BANK) {
        val holder = param("userName").ifBlank { refuse("请输入姓名") }
        val bank = records.banks.find { it["bankName"] == param("bankName") } ?: refuse("请选择银行")
        val card = param("bankCard").filter { !it.isWhitespace() }
        if (!card.matches(Regex("\\d{12,19}"))) refuse("请输入正确卡号")
        val phone = param("bankPhone")
        if (!phone.matches(Regex("^1[3-9]\\d{9}$"))) refuse("请输入正确手机号")
        if (records.bankCards.any { it["bankUserId"] == userId.toString() && it["bankAccount"] == card }) refuse("该银行卡已添加")
        records.bankCards += linkedMapOf(
            "bankId" to (records.bankCards.size + 1).toString(), "bankUserId" to userId.toString(), "bank" to bank["bankName"],
            "bankLogo" to bank["bankLogo"], "bankAccount" to card, "bankName" to holder, "bankTel" to phone, "delSts" to 0,
            "setTime" to now()
        )
        Answer(null, "添加成功")
    }

    route(Api.GET_USER_GRDE_EXPLIST) { page(records.experience[userId].orEmpty().reversed()) }

    route(Api.AD_PRICE_LIST) { records.adPrices }
    // Paid at once; the ad waits for the operator's review (reviewStatus 0).
    route(Api.AD_RELEASE) {
        val price = records.adPrices.find { it["coins"] == param("coins") && it["duration"] == param("duration") } ?: refuse("请选择时长/价格")
        val type = param("adType")
        when (type) {
            "IMG" -> if (param("imageUrl").isBlank()) refuse("请上传图片")
            "TXT" -> if (param("title").isBlank()) refuse("请输入广告内容")
            else -> refuse("请选择广告类型")
        }
        records.spendCoins(user, (price["coins"] as String).toInt(), "广告投放")
        records.ads += linkedMapOf(
            "userId" to userId.toString(), "adType" to type, "imageUrl" to param("imageUrl"), "link" to param("link"),
            "title" to param("title"), "coins" to price["coins"], "duration" to price["duration"], "reviewStatus" to "0",
            "publishStatus" to "0", "reviewTime" to "", "lastHour" to price["duration"], "createTime" to now()
        )
        Answer(null, "提交成功，请等待审核")
    }
    route(Api.AD_MY_LIST) { page(records.ads.filter { it["userId"] == userId.toString() }.reversed()) }
}

/** Takes [cost] coins from [user], refusing when they have too few, and books it. */
internal fun Records.spendCoins(user: Row, cost: Int, reason: String, state: String = SPENT) {
    val coins = (user["gameWellet"] as String).toInt()
    if (coins < cost) refuse("金币不足，请先充值")
    user["gameWellet"] = (coins - cost).toString()
    book(user.int("userId"), gold = cost, income = false, state = state, name = reason)
}

/** One ledger row: a coin movement when [gold] is given, else a cash one. */
private fun Records.book(userId: Int, gold: Int = 0, money: BigDecimal = BigDecimal.ZERO, income: Boolean, state: String, name: String) {
    ledger += linkedMapOf(
        "bytesbalansId" to ledger.size + 1, "userId" to userId.toString(), "bytesbalansGold" to gold.toString(),
        "bytesbalansMoney" to money.toDouble(), "type" to if (gold > 0) 1 else 0, "payType" to if (income) 1 else 2,
        "state" to state, "stateName" to name, "setTime" to now(), "month" to Calendar.getInstance().get(Calendar.MONTH) + 1
    )
}

private fun cash(user: Row) = BigDecimal(user["userWallet"] as String)

private fun BigDecimal.text() = stripTrailingZeros().toPlainString()

private fun Call.giftLogs(records: Records, side: String): List<Row> {
    val hidden = records.hiddenGiftLogs[userId].orEmpty()
    return records.giftLogs.filter { it[side] == userId.toString() && it["giftLogId"] !in hidden }
}

private fun Call.walletPackage(records: Records) =
    records.walletPackages.find { it["walletId"] == param("walletId").toIntOrNull() } ?: refuse("请选择充值金额")

/** An unpaid order: [money] to pay by [way] for [gold] coins, [deduct] of it from the wallet's cash once paid. */
private fun Call.order(records: Records, way: String, money: BigDecimal, gold: Int, deduct: BigDecimal): Row = linkedMapOf<String, Any?>(
    "orderId" to UUID.randomUUID().toString().replace("-", ""), "userId" to userId, "way" to way,
    "money" to money.text(), "gold" to gold, "deduct" to deduct.text(), "paid" to false, "setTime" to now()
).also { records.payOrders += it }

/** What the app hands to WeChat Pay for [order] (keys of PayInfo). */
private fun payInfo(order: Row) = linkedMapOf(
    "prepayid" to order["orderId"], "noncestr" to UUID.randomUUID().toString().replace("-", ""), "package" to "Sign=WXPay",
    "partnerid" to "", "sign" to "", "timestamp" to (System.currentTimeMillis() / 1000).toString()
)
