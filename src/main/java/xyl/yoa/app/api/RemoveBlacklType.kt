/*
 * Captures BaseBean<Any>, in which only the envelope fields are typed.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class RemoveBlacklType : TypeToken<BaseBean<Any>>()
