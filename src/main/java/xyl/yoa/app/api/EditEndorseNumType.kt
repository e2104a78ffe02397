/*
 * Holds the type BaseBean<Any>; the payload is left untyped, so only the wrapper is typed.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class EditEndorseNumType : TypeToken<BaseBean<Any>>()//增加心情的点赞数量
