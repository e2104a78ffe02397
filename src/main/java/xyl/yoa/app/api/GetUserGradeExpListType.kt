/*
 * Captures BaseBean wrapping a list of GradeExplist entries for response parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetUserGradeExpListType : TypeToken<BaseBean<List<GradeExplist>>>()
