package xyl.yoa.app.api.api

/**
 * The envelope of the answers whose payload is a number.
 */
data class BaseBeanDataForInt(val code: Int = 0, val msg: String = "", val data: Int? = null)
