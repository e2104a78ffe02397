package xyl.yoa.app.api

import com.drake.net.request.BodyRequest
import com.lalifa.extension.toJson
import xyl.yoa.app.utils.CustomizerJSONBody

/**
 * This sets the JSON body for the logout POST.
 */
object LogOutBodyRequest : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) = request.run {
        // Any entry put into this map would be sent in the body.
        val jsonObject = HashMap<String, Any?>()
        // Logout posts an empty JSON object as its body
        body = CustomizerJSONBody(jsonObject.toJson())
    }
}
