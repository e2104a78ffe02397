/*
 * Holds the non-generic BaseBeanDataForInt type, so the whole response is converted into that
 * class as it stands.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import xyl.yoa.app.api.api.BaseBeanDataForInt

class DelRecordsByMessageIdType : TypeToken<BaseBeanDataForInt>()//删除服务器上的历史消息
