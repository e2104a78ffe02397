// Stand-in for drake Net's download progress: bytes so far, total, and sizes/times formatted by Android.
package com.drake.net.component

import android.os.SystemClock
import android.text.format.DateUtils
import android.text.format.Formatter
import com.drake.net.NetConfig

class Progress internal constructor(private val totalByteCount: Long) {
    internal var currentByteCount = 0L
    private val startTime = SystemClock.elapsedRealtime()

    /** Percent done, 0 while the total is unknown. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()

    fun speedSize(): String = size(speed()) + "/s"

    fun totalSize(): String = size(totalByteCount)

    fun currentSize(): String = size(currentByteCount)

    fun remainSize(): String = size(remainBytes())

    fun useTime(): String = DateUtils.formatElapsedTime(usedMillis() / 1000)

    fun remainTime(): String = DateUtils.formatElapsedTime(if (speed() == 0L) 0 else remainBytes() / speed())

    private fun usedMillis() = SystemClock.elapsedRealtime() - startTime

    /**
     * Speed here is the average since the download began, e.g. 2,000,000 bytes after 4,000 ms
     * gives 500,000 per second; Net's Progress reports it over the latest interval instead.
     */
    private fun speed() = currentByteCount * 1000 / usedMillis().coerceAtLeast(1)

    private fun remainBytes() = (totalByteCount - currentByteCount).coerceAtLeast(0)

    private fun size(bytes: Long) = Formatter.formatFileSize(NetConfig.app, bytes)
}
