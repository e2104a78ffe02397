package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

/**
 * The envelope is not nullable: every caller reads it directly.
 */
class GetUserClassListType : TypeToken<BaseBean<List<MyClassData>>>()
