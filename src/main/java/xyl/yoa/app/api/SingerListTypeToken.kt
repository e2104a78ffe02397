/*
 * Keeps BaseBean<List<String>> at runtime so the list's element type survives erasure.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

internal class SingerListTypeToken : TypeToken<BaseBean<List<String>>>()
