/*
 * Keeps BaseBean<Any> as a runtime type so UpUserShip responses can be parsed.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class UpUserShipTypeToken : TypeToken<BaseBean<Any>>()
