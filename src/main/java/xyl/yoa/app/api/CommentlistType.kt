/*
 * Captures BaseBean<List<ChatMessage>> as a generic type for response parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class CommentlistType:TypeToken<BaseBean<List<ChatMessage>>>(){
}
