/*
 * Holds the type BaseBean<ThreePartyLogin>, so the payload is converted into a ThreePartyLogin
 * object.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class CheckAuthorizationsType:TypeToken<BaseBean<ThreePartyLogin>>()//检查三方登录
