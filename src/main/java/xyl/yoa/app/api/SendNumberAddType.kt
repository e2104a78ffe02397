/*
 * Captures BaseBean<Any>, so the payload shape is not declared.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class SendNumberAddType : TypeToken<BaseBean<Any>>()
