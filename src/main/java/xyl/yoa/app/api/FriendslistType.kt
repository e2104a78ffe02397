/*
 * Captures BaseBean<ArrayList<FriendsData>>, keeping the element type for typed ArrayList parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import java.util.ArrayList

import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.FriendsData

class FriendslistType:TypeToken<BaseBean<ArrayList<FriendsData>>>() {
}
