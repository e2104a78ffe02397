package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

/**
 * 更新学校
 */
internal class UpdataSchoolTypeToken : TypeToken<BaseBean<Any>>()
