/*
 * Captures a nullable BaseBean whose ColorBean payload is nullable as well.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class RoomsGetColorListType : TypeToken<BaseBean<ColorBean?>?>()
