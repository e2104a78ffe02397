package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

/**
 * The whole envelope is declared nullable, unlike most sibling tokens here.
 */
class GetUserClassListType : TypeToken<BaseBean<List<MyClassData>>?>()
