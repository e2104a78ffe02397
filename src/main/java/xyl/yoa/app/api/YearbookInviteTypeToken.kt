/*
 * Keeps BaseBean<Any> as a runtime type so YearbookInvite responses can be parsed.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class YearbookInviteTypeToken : TypeToken<BaseBean<Any>>()
