/*
 * Captures BaseBean<UserGradeInfo>, with a payload type that is not nullable.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetUserGradesInfoType : TypeToken<BaseBean<UserGradeInfo>>()
