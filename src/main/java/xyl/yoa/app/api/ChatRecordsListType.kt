/*
 * Captures BaseBean<List<ChatRecordListData>>, keeping the element type for parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class ChatRecordsListType:TypeToken<BaseBean<List<ChatRecordListData>>>() {
}
