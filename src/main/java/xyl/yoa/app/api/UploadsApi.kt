package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Uploads the file; data is its public address. */
suspend fun CoroutineScope.addBagImg(filePath: String) =
    Post(Api.ADD_BAG_IMG, AddBagImgType()) { param("file", File(filePath)) }.await()

/** Downloads the voice clip at urlPath to path/fileName and hands the file to callback. */
suspend fun CoroutineScope.downloadVoice(fileName: String, path: String, urlPath: String, callback: (File) -> Unit) {
    val file = Get(urlPath, DownloadVoiceType()) {
        setDownloadDir(path)
        setDownloadFileName(fileName)
        addDownloadListener(DownloadVoiceProgressListener())
    }.await()
    callback(file)
}
