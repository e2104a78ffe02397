/*
 * Captures BaseBean<List<ChatRecordListData>> so parsing knows each element's type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class ChatTextListType:TypeToken<BaseBean<List<ChatRecordListData>>>(){

}
