/*
 * Wraps screen navigation and runtime permission requests as extensions on Context and Activity.
 * Each jump helper builds an explicit Intent for one screen, puts its arguments in as string-keyed
 * extras and starts it at once, so the receiving activity must read the same keys and types. The
 * permission helpers pass one permission name to requestPerm and run the caller's block only when
 * it is granted.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lalifa.extension.requestPerm
import xyl.yoa.app.ui.activity.classes.AddFriendActivity
import xyl.yoa.app.ui.activity.classes.ClassHomeActivity
import xyl.yoa.app.ui.activity.classes.OtherDetailActivity
import xyl.yoa.app.ui.activity.classes.TipOffActivity
import xyl.yoa.app.xmpp.ChatXmppActivity
import xyl.yoa.app.xmpp.group.ChatXmppGroupActivity

/**
 * Being inline with a reified T lets callers write start<SomeActivity> { putExtra(...) }; the
 * block runs on the Intent before startActivity, so extras must be added inside it.
 */
inline fun <reified T : Activity> Context.start(bunfle: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.bunfle()
    startActivity(intent)
}

fun Activity.jumpToClassActivity(classId: String, isWalk: Boolean) {
    val intent = Intent(this, ClassHomeActivity::class.java)
    intent.putExtra("CLASS_ID", classId)
    intent.putExtra("isWalk", isWalk)
    startActivity(intent)
}

fun Activity.jumpToUserInfoActivity(userId: String) {
    val intent = Intent(this, OtherDetailActivity::class.java)
    intent.putExtra("USER_ID", userId)
    startActivity(intent)
}

/**
 * Adds a "chatId" extra on top of the overload below; calls without it start the same screen with
 * no chatId key.
 */
fun Activity.jumpToChatActivity(userId: String, userName: String, avatar: String,chatId:String) {
    val intent = Intent(this, ChatXmppActivity::class.java)
    intent.putExtra("USER_ID", userId)
    intent.putExtra("USER_NAME", userName)
    intent.putExtra("USER_AVATAR", avatar)
    intent.putExtra("chatId", chatId)
    startActivity(intent)
}

fun Activity.jumpToChatActivity(userId: String, userName: String, avatar: String) {
    val intent = Intent(this, ChatXmppActivity::class.java)
    intent.putExtra("USER_ID", userId)
    intent.putExtra("USER_NAME", userName)
    intent.putExtra("USER_AVATAR", avatar)
    startActivity(intent)
}

/**
 * The class id goes under "classId", not under "CLASS_ID" as it does for ClassHomeActivity, so
 * each receiver reads its own key.
 */
fun Activity.jumpToChatClassActivity(classId: String, userName: String, avatar: String, ClassName: String) {
    val intent = Intent(this, ChatXmppGroupActivity::class.java)
    intent.putExtra("classId", classId)
    intent.putExtra("USER_NAME", userName)
    intent.putExtra("USER_AVATAR", avatar)
    intent.putExtra("ClassName", ClassName)
    startActivity(intent)
}

fun Activity.jumpToTipOffActivity(type: Int,id:String) {
    val intent = Intent(this, TipOffActivity::class.java)
    // type is stored as an Int, so the receiver must read it with getIntExtra.
    intent.putExtra("TIP_OFF", type)
    intent.putExtra("TIP_OFF_PIC_ID",id)
    startActivity(intent)
}

fun Activity.jumpToAddFriendActivity(userId: String) {
    val intent = Intent(this, AddFriendActivity::class.java)
    intent.putExtra("USER_ID", userId)
    startActivity(intent)
}

fun Activity.getAudio(callback:()->Unit){
    requestPerm(
        build = {
            add("android.permission.RECORD_AUDIO")
        },
        callback = { results, isAllGranted ->
            if (isAllGranted) {
                // When the permission is denied, nothing runs and the caller gets no signal.
                callback()
            }
        })
}

fun Activity.getCamera(callback:()->Unit){
    requestPerm(
        build = {
            add("android.permission.CAMERA")
        },
        callback = { results, isAllGranted ->
            if (isAllGranted) {
                callback()
            }
        })
}

fun Activity.getNotification(callback:()->Unit){
    requestPerm(
        build = {
            add("android.permission.POST_NOTIFICATIONS")
        },
        callback = { results, isAllGranted ->
            if (isAllGranted) {
                // As with getAudio and getCamera, the block runs only after the grant, so code
                // posting notifications from it can assume the permission is held.
                callback()
            }
        })
}
