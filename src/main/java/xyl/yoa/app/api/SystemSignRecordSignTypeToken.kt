package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

/**
 * 签到
 */
internal class SystemSignRecordSignTypeToken : TypeToken<BaseBean<Any>>()
