/*
 * Captures BaseBean<ArrayList<BankData>> so parsing keeps the list element type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import java.util.ArrayList

import xyl.yoa.app.api.api.BaseBean

class BankListType:TypeToken<BaseBean<ArrayList<BankData>>>() {
}
