/*
 * Captures BaseBean with a single nullable FriendUpdateData payload rather than a list.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetUserPhotoInfoType : TypeToken<BaseBean<FriendUpdateData?>>()
