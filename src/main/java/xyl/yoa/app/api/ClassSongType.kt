/*
 * Captures BaseBean<ClassCurrentSongData>, a single object payload, for response parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class ClassSongType:TypeToken<BaseBean<ClassCurrentSongData>>(){

}
