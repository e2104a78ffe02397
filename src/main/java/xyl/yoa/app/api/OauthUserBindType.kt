/*
 * Captures BaseBean<UserBean?>, the same nullable shape that LoginMakeType declares.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.UserBean

class OauthUserBindType : TypeToken<BaseBean<UserBean?>>()
