/*
 * Captures BaseBean wrapping a List of ClassMessageData, with its type arguments kept for parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetProclamationsListType :
    TypeToken<BaseBean<List<ClassMessageData>>>()
