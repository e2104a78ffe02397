/*
 * Captures BaseBean with a nullable SmsCode payload for response parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class SendSmsType : TypeToken<BaseBean<SmsCode?>>()
