/*
 * Captures BaseBean<UserBean>; unlike LoginMakeType, the payload here is declared non-nullable.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.UserBean

class GetUserInfoType : TypeToken<BaseBean<UserBean>>()
