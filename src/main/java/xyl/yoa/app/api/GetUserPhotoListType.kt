/*
 * Captures BaseBean<List<FriendUpdateData>>, the list form of the payload in GetUserPhotoInfoType.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetUserPhotoListType : TypeToken<BaseBean<List<FriendUpdateData>>>()
