/*
 * Captures BaseBean<Any>, so the payload is parsed without a model class.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class ForgetMakeType:TypeToken<BaseBean<Any>>() {
}
