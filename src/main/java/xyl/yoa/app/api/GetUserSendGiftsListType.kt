/*
 * Captures BaseBean<List<GiftRecordData>>, with the same element type as GetUserGiftsListType.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetUserSendGiftsListType : TypeToken<BaseBean<List<GiftRecordData>>>()
