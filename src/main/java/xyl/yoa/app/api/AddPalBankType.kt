/*
 * Holds the type BaseBean<Any>, so only the wrapper is typed and the payload stays untyped.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class AddPalBankType:TypeToken<BaseBean<Any>>()
