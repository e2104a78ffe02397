/*
 * Captures BaseBean<Any>, so no specific payload class is bound for parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class ExamineUserType: TypeToken<BaseBean<Any>>() {

}
