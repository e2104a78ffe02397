/*
 * Subclassing TypeToken keeps the BaseBean<List<UserCarNumber>> type arguments available at
 * runtime.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.UserCarNumber

class GetUserCarNumberType : TypeToken<BaseBean<List<UserCarNumber>>>()
