/*
 * Captures BaseBean<Any>, which types the envelope and leaves the payload untyped.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class RemoveProclamationIdsType : TypeToken<BaseBean<Any>>()
