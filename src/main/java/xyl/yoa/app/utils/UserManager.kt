package xyl.yoa.app.utils

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import xyl.yoa.app.api.api.Constants
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.api.getUserInfo

/**
 * Keeps the logged-in user (with its token) in the preferences, as JSON under Constants.USER_VALUE.
 */
class UserManager {
    companion object {
        /** The logged-in user, or null when nobody is logged in. */
        fun get(): UserBean? {
            val json = SPUtils.getInstance().getString(Constants.USER_VALUE, "")
            return if (json.isEmpty()) null else Gson().fromJson(json, UserBean::class.java)
        }

        /** Stores the user; a user read back from the server without a token keeps the stored token. */
        fun save(userBean: UserBean) {
            if (userBean.token.isNullOrEmpty()) userBean.token = get()?.token.orEmpty()
            SPUtils.getInstance().put(Constants.USER_VALUE, Gson().toJson(userBean))
        }

        /** Forgets the user and opens the login screen as a new task. */
        fun logout(context: Context) {
            SPUtils.getInstance().remove(Constants.USER_VALUE)
            context.startActivity(
                Intent().setClassName(context, "xyl.yoa.app.ui.activity.login.LoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /** Reloads the logged-in user from the server. */
        fun upUser() {
            scopeNet { getUserInfo().data?.let { save(it) } }
        }
    }
}
