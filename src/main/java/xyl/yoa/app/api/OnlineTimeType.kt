/*
 * Captures BaseBeanDataForInt, which is used here without type arguments.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBeanDataForInt

class OnlineTimeType : TypeToken<BaseBeanDataForInt>()
