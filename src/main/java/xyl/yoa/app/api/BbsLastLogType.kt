/*
 * Holds the type BaseBean<ArrayList<BbsLastLog>>, so the payload is converted into a mutable
 * ArrayList rather than a read-only List.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class BbsLastLogType : TypeToken<BaseBean<ArrayList<BbsLastLog>>>()
