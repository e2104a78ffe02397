/*
 * Captures BaseBean<List<BuyCarGoldItem>> so parsing knows the list element type.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean

class CarPriceListType: TypeToken<BaseBean<List<BuyCarGoldItem>>>() {

}
