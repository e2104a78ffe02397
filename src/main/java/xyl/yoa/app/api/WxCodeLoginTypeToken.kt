/*
 * Keeps BaseBean<String> at runtime so WxCodeLogin responses parse with a String payload.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class WxCodeLoginTypeToken : TypeToken<BaseBean<String>>()
