/*
 * Captures BaseBean<List<SongListData>> so parsing keeps the list element type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class ClassSongListType:TypeToken<BaseBean<List<SongListData>>>(){

}
