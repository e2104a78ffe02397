/*
 * Captures BaseBean<Any>, leaving the payload's shape undeclared.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class RemoveByIdType : TypeToken<BaseBean<Any>>()
