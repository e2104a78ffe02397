package xyl.yoa.app.service

import cn.jpush.android.service.JCommonService

/**
 * JPush 推送通道
 */
class JPushService : JCommonService()
