/*
 * Turns a BindingAdapter list into a rolling ticker: every 1500 ms it removes the first model and
 * appends the next entry of userList, wrapping to the start after the last one. The two extensions
 * differ only in element type. Each call creates its own single-thread scheduler, and the rotation
 * shuts it down once the Activity is finishing or destroyed.
 */
package xyl.yoa.app.utils

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.lalifa.extension.removeAt
import xyl.yoa.app.api.RoomUser
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

fun Activity.addListNewUser(
    adapter: BindingAdapter, userList: ArrayList<String>,position: Int
) {
    // 创建一个定时任务执行器
    var position = position
    // An out-of-range start index falls back to 0; position 7 with 5 users starts from the first
    // user.
    if (position >= userList.size) {
        position = 0
    }
    val executor = Executors.newSingleThreadScheduledExecutor()

    // The first run has no delay. The lifecycle check runs on the scheduler thread, and the
    // adapter and position change only inside runOnUiThread.
    executor.scheduleAtFixedRate({
        // Stop the rotation once the activity is going away.
        if (isFinishing || isDestroyed) {
            executor.shutdown()
            return@scheduleAtFixedRate
        }
        runOnUiThread {


            // 删除集合中的第一个用户
            adapter.removeAt( 0)
            // 添加新用户到集合中
            adapter.addModels(
                arrayListOf(userList[position])
            )
            // 更新索引，到末尾后从头循环
            position++
            if (position >= userList.size) {
                position = 0
            }
        }
    }, 0, 1500, TimeUnit.MILLISECONDS)
}

fun Activity.addListNewUser2(
    adapter: BindingAdapter, userList: ArrayList<RoomUser>,position: Int
) {
    // 创建一个定时任务执行器

    var position = position
    if (position >= userList.size) {
        position = 0
    }
    val executor = Executors.newSingleThreadScheduledExecutor()

    executor.scheduleAtFixedRate({
        // Stop the rotation once the activity is going away.
        if (isFinishing || isDestroyed) {
            executor.shutdown()
            return@scheduleAtFixedRate
        }
        runOnUiThread {
            // 删除集合中的第一个用户
            adapter.removeAt( 0)
            // 添加新用户到集合中

            adapter.addModels(
                arrayListOf(userList[position])
            )
            // 更新索引，到末尾后从头循环
            position++
            if (position >= userList.size) {
                position = 0
            }
        }
    }, 0, 1500, TimeUnit.MILLISECONDS)
}
