/*
 * Captures BaseBean<String>, the same payload shape that SendJgType uses.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class SetCertifyStatusType : TypeToken<BaseBean<String>>()
