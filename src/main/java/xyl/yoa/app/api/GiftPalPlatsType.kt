/*
 * Captures BaseBean<GiftPlatsData>, whose payload is a single object that is not nullable.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GiftPalPlatsType : TypeToken<BaseBean<GiftPlatsData>>()
