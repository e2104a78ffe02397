/*
 * Captures BaseBean<Any>, in which only the envelope carries declared types.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class RemoveSeatType : TypeToken<BaseBean<Any>>()
