/*
 * Captures BaseBean<ClassSeatData>, a single object rather than a list.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class CalassSeatsListType:TypeToken<BaseBean<ClassSeatData>>() {
}
