/*
 * Captures BaseBean<UserInfoData?> as a runtime type, so the payload may be null.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetFriendInfoType : TypeToken<BaseBean<UserInfoData?>>()
