/*
 * Captures BaseBean<Any>, leaving the payload without a specific type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class SetDefaultClassType : TypeToken<BaseBean<Any>>()
