/*
 * Captures BaseBean wrapping a list of WalletExchangeTime records for parsing.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

class GetWalletListType : TypeToken<BaseBean<List<WalletExchangeTime>>>()
