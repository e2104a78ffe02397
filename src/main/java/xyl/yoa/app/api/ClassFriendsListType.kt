/*
 * Captures BaseBean<ArrayList<FriendsData>> so parsing builds a typed ArrayList of elements.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import java.util.ArrayList

import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.FriendsData

class ClassFriendsListType:TypeToken<BaseBean<ArrayList<FriendsData>>>(){

}
