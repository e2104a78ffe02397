/*
 * Runs as a WorkManager coroutine job that reads two stored time values from the "tongji"
 * preferences store and sends them to the server through onlineTime. Only a response with code 200
 * yields success, and a null or any other response yields failure.
 */
package xyl.yoa.app

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import com.blankj.utilcode.util.SPUtils
import xyl.yoa.app.api.api.BaseBeanDataForInt
import xyl.yoa.app.api.onlineTime
import xyl.yoa.app.utils.UserManager

class UploadWorker (context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // 1. 从本地读取统计的时间
        val time1 = SPUtils.getInstance("tongji").getString("time1", "")
        val time2 = SPUtils.getInstance("tongji").getString("time2")

        // 2. 尝试同步到服务器
        var bean: BaseBeanDataForInt? = null
        coroutineScope {
            val userData = UserManager.get()
            // Without a logged-in user holding a non-empty token no request is sent, so bean stays
            // null and the job fails.
            if (userData != null && userData.token.isNotEmpty()) {
                bean = onlineTime(time1, time2)
            }
        }
        try {
            when {
                bean != null && bean!!.code == 200 -> {
                    Log.d("UploadWorker","上传成功")
                    return Result.success()
                }
                else -> {
                    Log.e("UploadWorker","服务器错误: ")
                    return Result.failure()
                }
            }
        } catch (e: Exception) {
            Log.e("UploadWorker","上传失败",e)
            return Result.failure()
        }
    }

}
