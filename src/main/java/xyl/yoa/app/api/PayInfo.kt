package xyl.yoa.app.api

/**
 * A WeChat Pay order as the server prepares it.
 */
data class PayInfo(
    val prepayid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val sign: String,
    val timestamp: String
)
