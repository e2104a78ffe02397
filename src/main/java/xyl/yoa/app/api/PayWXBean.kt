package xyl.yoa.app.api

/**
 * The WeChat Pay order fields handed to the payment SDK as JSON.
 */
data class PayWXBean(
    val prepayid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val sign: String,
    val timestamp: String
)
