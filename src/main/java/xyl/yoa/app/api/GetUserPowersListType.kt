/*
 * Captures BaseBean wrapping an ArrayList, not a List, of FriendPowerListData elements.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetUserPowersListType: TypeToken<BaseBean<ArrayList<FriendPowerListData>>>()
