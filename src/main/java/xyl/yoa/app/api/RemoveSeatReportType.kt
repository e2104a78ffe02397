/*
 * Captures BaseBean<Any>, so no payload type is declared for parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class RemoveSeatReportType : TypeToken<BaseBean<Any>>()
