/*
 * Captures BaseBean<Any>, which types only the envelope and leaves the payload untyped.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class IntoParkType : TypeToken<BaseBean<Any>>()
