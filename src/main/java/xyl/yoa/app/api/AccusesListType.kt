/*
 * Captures BaseBean<List<AccusesListData>> as a full generic type for response parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class AccusesListType:TypeToken<BaseBean<List<AccusesListData>>>() {
}
