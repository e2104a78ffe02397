package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

/**
 * 获取微信支付信息
 */
internal class WechatPayTypeToken : TypeToken<BaseBean<PayInfo>>()
