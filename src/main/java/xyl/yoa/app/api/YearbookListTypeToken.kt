/*
 * Keeps BaseBean<ArrayList<YearbookListBean>> at runtime so the list elements parse into
 * YearbookListBean.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class YearbookListTypeToken : TypeToken<BaseBean<ArrayList<YearbookListBean>>>()
