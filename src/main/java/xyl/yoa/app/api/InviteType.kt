/*
 * Captures BaseBean<InviteData>, a single object payload, for response parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken

import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.InviteData

class InviteType: TypeToken<BaseBean<InviteData>>()
