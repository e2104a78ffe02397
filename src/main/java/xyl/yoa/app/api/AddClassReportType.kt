/*
 * Holds the type BaseBean<Any>, which keeps the wrapper typed and leaves its payload untyped.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AddClassReportType : TypeToken<BaseBean<Any>>()
