/*
 * Captures BaseBean with a nullable AddPhone payload for response parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.AddPhone
import xyl.yoa.app.api.api.BaseBean

class KefuPhoneType : TypeToken<BaseBean<AddPhone?>>()
