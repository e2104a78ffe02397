/*
 * Captures BaseBean<Any>, leaving the payload without a specific model class.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class EditSwopSeatType:TypeToken<BaseBean<Any>>() {

}
