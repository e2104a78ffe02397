/*
 * Captures BaseBean<Any>, leaving the payload type open rather than a model.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class EditUserInfoType:TypeToken<BaseBean<Any>>() {
}
