/*
 * Captures BaseBean<UserBean?>, which lets the user payload be null.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.UserBean

class LoginMakeType : TypeToken<BaseBean<UserBean?>>()
