/*
 * Holds the full generic type BaseBean<List<AdRecordBean>> so a response can be converted into a
 * typed list of AdRecordBean.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AdMyListType:TypeToken<BaseBean<List<AdRecordBean>>>()
