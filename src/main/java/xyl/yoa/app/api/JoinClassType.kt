/*
 * Captures BaseBean<Any>, so the payload has no specific declared type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class JoinClassType : TypeToken<BaseBean<Any>>()
