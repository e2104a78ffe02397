/*
 * Holds the generic type BaseBean<List<FriendsData>> so a response can be converted into a typed
 * list of FriendsData.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.FriendsData

class ApplyUserListType : TypeToken<BaseBean<List<FriendsData>>>()
