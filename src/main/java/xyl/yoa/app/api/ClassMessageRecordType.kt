/*
 * Captures BaseBean<List<String>>, so the payload is read as strings.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class ClassMessageRecordType:TypeToken<BaseBean<List<String>>>(){

}
