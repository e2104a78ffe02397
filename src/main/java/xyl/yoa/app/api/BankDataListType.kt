/*
 * Captures BaseBean<ArrayList<BankListData>> so parsing keeps the element type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import java.util.ArrayList

import xyl.yoa.app.api.api.BaseBean

class BankDataListType:TypeToken<BaseBean<ArrayList<BankListData>>>() {
}
