package xyl.yoa.app.service

import cn.jpush.android.service.JCommonService

/**
 * JPush 通用通道
 */
class JComService : JCommonService()
