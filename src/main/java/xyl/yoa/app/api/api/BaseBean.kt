package xyl.yoa.app.api.api

/**
 * The envelope of every api answer: code 200 is success, msg the text to show, data the payload,
 * total the size of the whole list for paged answers.
 */
data class BaseBean<out T>(val code: Int = 0, val msg: String = "", val data: T? = null, val total: Int = 0)
