/*
 * Captures BaseBean<List<ExchangeRecordData>> so parsing knows the element type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class EarningListType:TypeToken<BaseBean<List<ExchangeRecordData>>>(){

}
