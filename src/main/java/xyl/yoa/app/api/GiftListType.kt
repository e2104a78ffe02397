/*
 * Captures BaseBean<ArrayList<GiftData>> so parsing keeps the list element type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import java.util.ArrayList

import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.GiftData

class GiftListType:TypeToken<BaseBean<ArrayList<GiftData>>>(){
}
