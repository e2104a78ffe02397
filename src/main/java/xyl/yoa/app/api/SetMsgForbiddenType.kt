/*
 * Captures BaseBeanDataForInt, the same envelope without type arguments that OnlineTimeType uses.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBeanDataForInt

class SetMsgForbiddenType : TypeToken<BaseBeanDataForInt>()
