/*
 * Holds the type BaseBean<Int>, so the payload is converted as a single integer.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class BbsGetBbsCountType : TypeToken<BaseBean<Int>>()
