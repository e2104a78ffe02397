/*
 * Holds the generic type BaseBean<List<Schoolclas>> so a response can be converted into a typed
 * list of Schoolclas.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class ApplyClassListType : TypeToken<BaseBean<List<Schoolclas>>>()
