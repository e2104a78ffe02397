/*
 * Holds the type BaseBean<AppHideData>, so the payload is converted into an AppHideData object.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AppHideType : TypeToken<BaseBean<AppHideData>>()
