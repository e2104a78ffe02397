/*
 * Holds the type BaseBean<AliPayData>, so the payload is converted into an AliPayData object.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AliPayType : TypeToken<BaseBean<AliPayData>>()
