/*
 * Keeps BaseBean<InviteBean> at runtime so invite number responses parse into InviteBean.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class SystemUserGetInviteNumberTypeToken : TypeToken<BaseBean<InviteBean>>()
