/*
 * Holds the type File, so the response is delivered as a java.io.File rather than a BaseBean
 * wrapper.
 */
package xyl.yoa.app.api

import com.drake.net.reflect.TypeToken
import java.io.File

class DownloadFileType : TypeToken<File>()
