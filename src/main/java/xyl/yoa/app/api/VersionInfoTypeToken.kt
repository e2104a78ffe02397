package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

/**
 * 版本信息
 */
internal class VersionInfoTypeToken : TypeToken<BaseBean<VersionInfoData>>()
