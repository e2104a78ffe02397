/*
 * Holds the type BaseBean<Any>; the payload is left untyped, so only the wrapper is typed.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class DeleteRecordsListType : TypeToken<BaseBean<Any>>()//清空好友的历史消息记录
