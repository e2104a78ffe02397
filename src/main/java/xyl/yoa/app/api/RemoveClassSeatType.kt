/*
 * Captures BaseBean<Any>, which declares only the envelope and not the payload type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class RemoveClassSeatType : TypeToken<BaseBean<Any>>()
