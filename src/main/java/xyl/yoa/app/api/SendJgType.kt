/*
 * Captures BaseBean<String>, which expects the payload as a plain string.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class SendJgType : TypeToken<BaseBean<String>>()
