/*
 * Captures BaseBean<List<FriendsData>> as a generic type kept at runtime for parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.FriendsData

class BeFocusedListType:TypeToken<BaseBean<List<FriendsData>>>(){
}
