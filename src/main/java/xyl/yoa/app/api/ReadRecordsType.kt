/*
 * Captures BaseBean<Any>, which types only the response envelope.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class ReadRecordsType : TypeToken<BaseBean<Any>>()
