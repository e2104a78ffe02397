/*
 * Holds the type BaseBean<Any>; the payload is left untyped, so only the wrapper is typed.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AddPhotoRemarksType:TypeToken<BaseBean<Any>>()//添加照片/心情评论
