/*
 * Holds the type BaseBean<String>, so the payload is converted as a single string.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AppCodeLoginType : TypeToken<BaseBean<String>>()
