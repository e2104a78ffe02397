/*
 * Holds the type BaseBean<SchoolCreateData>, so the payload is converted into a SchoolCreateData
 * object.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AddSchoolType : TypeToken<BaseBean<SchoolCreateData>>()//注册学校
