/*
 * Sets up the shared NetHttp client with the REST host, the JSON converter and default headers,
 * and logs and toasts any failure message.
 */
package xyl.yoa.app.api.api

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.drake.net.utils.TipUtils
import com.lalifa.extension.pk

import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.Hosts

class InitNet {

    companion object{
        fun initNetHttp(context: Context,token:String){
            // the timeout argument keeps its default value
            NetHttp.init(context, Hosts.rest,JsonHttpConverter(),block = {
                addHeader("Content-Type", "application/json; charset=utf-8")
                if (!TextUtils.isEmpty(token)){
                    // A token passed in wins, and the stored user's token is only a fallback; with
                    // both empty, no Authorization header is added.
                    addHeader("Authorization",token)
                }else if(!TextUtils.isEmpty(UserManager.get()?.token.pk())){
                    addHeader("Authorization", UserManager.get()?.token.pk())
                }

            }) {
                // Error handler: writes the failure message to the log, then shows it as a toast.
                Log.e("OKPRFL","InitNet--------11111111----"+it.message)
                TipUtils.toast(it.message)

            }
        }
    }
}
