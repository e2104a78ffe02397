/*
 * Captures BaseBean<Any>, which types the envelope but not the payload.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class SetClassSongType : TypeToken<BaseBean<Any>>()
