/*
 * Captures BaseBean<List<GiftRecordData>>, the same shape that GetUserSendGiftsListType declares.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetUserGiftsListType : TypeToken<BaseBean<List<GiftRecordData>>>()
