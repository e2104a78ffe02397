/*
 * Holds the type BaseBean<Any>; the payload is left untyped because only the wrapper fields are
 * read.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AddPhotoRemarksMemorysType:TypeToken<BaseBean<Any>>()//添加照片/心情评论的评论
