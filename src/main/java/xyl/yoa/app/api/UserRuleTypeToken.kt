/*
 * Keeps BaseBean<UserRuleBean> at runtime so user rule responses parse into UserRuleBean.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class UserRuleTypeToken : TypeToken<BaseBean<UserRuleBean>>()
