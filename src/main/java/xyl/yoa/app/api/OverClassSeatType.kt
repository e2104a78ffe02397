/*
 * Captures BaseBean<Any>, leaving the payload without any declared type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class OverClassSeatType : TypeToken<BaseBean<Any>>()
