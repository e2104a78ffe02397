/*
 * Keeps BaseBean<Any> as a runtime type so SetRead responses can be parsed.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class SetReadTypeToken : TypeToken<BaseBean<Any>>()
