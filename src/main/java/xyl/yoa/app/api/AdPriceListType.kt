/*
 * Holds the generic type BaseBean<List<AdPriceListBean>> so a response can be converted into a
 * typed list of AdPriceListBean.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AdPriceListType : TypeToken<BaseBean<List<AdPriceListBean>>>()
