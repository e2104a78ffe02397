/*
 * Logs the progress of a voice download. Each time the Net library reports progress, it writes one
 * info-level LogUtils entry with percent, speed, total, downloaded and remaining size, and elapsed
 * and remaining time.
 */
package xyl.yoa.app.api

import com.blankj.utilcode.util.LogUtils
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class DownloadVoiceProgressListener:  ProgressListener(){
    /**
     * It only logs and keeps no state; the message has the same format as the file-download
     * listener's.
     */
    override fun onProgress(progress: Progress) {//progress: 进度信息，包含进度百分比, 下载速度, 下载大小等 参数，可随时获取下载进相关的内容
        LogUtils.i("下载进度: ${progress.progress()}% 下载速度: ${progress.speedSize()}     \n\n文件大小: ${progress.totalSize()}  已下载: ${progress.currentSize()}  剩余大小: ${progress.remainSize()}\n\n已使用时间: ${progress.useTime()}  剩余时间: ${progress.remainTime()}")
    }

}
