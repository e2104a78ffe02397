/*
 * Runs PictureSelector for the gallery or the camera and hands the chosen images on as ImageItem
 * lists. PickResult turns each LocalMedia into an ImageItem built from its availablePath and calls
 * the given block. Empty results and cancels are skipped.
 */
package com.lalifa.extension

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener

private fun picked(result: ArrayList<LocalMedia>) =
    ArrayList(result.map { media -> ImageItem(media.availablePath) })

private class PickResult(private val done: (ArrayList<ImageItem>) -> Unit) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result never reaches the caller, just like a cancel.
        if (result.isNotEmpty()) done(picked(result))
    }

    override fun onCancel() {}
}

/** Picks up to [maxCount] images from the gallery. */
fun Activity.imagePick(maxCount: Int = 1, onImagePickCompleteListener: OnImagePickCompleteListener) {
    // maxCount caps the selection, and the Glide engine draws the thumbnails.
    PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine)
        .setMaxSelectNum(maxCount).forResult(PickResult { onImagePickCompleteListener.onImagePickComplete(it) })
}

/** Takes one photo with the camera. */
fun Activity.takePhoto(block: (List<ImageItem>) -> Unit) {
    PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(PickResult(block))
}

/**
 * This works because a function taking List<Any> also accepts a List<ImageItem>.
 */
fun Activity.takePhoto1(block: (List<Any>) -> Unit) = takePhoto(block)
