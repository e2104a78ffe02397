/*
 * Captures BaseBean<Any>, which types only the envelope of the logout response.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class LogOutType : TypeToken<BaseBean<Any>>()
