/*
 * Keeps BaseBean<Any> as a runtime type so SetRemarksReaded responses can be parsed.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class SetRemarksReadedTypeToken : TypeToken<BaseBean<Any>>()
