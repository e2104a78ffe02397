/*
 * A Glide target that takes the downloaded image file and passes it to the activity to be saved to
 * storage.
 */
package xyl.yoa.app.ui.activity.classes

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class ClassMemoryDetailsImageTarget(
    private val activity: ClassMemoryDetailsActivity
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        activity.saveImageToStorage(resource)
    }

    /**
     * No view holds the loaded file, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
