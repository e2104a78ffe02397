package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBean

/**
 * The list and each element are declared nullable.
 */
class MessageListType : TypeToken<BaseBean<List<BoardData?>?>>()
