/*
 * Draws a view into a bitmap and writes it as a JPEG into the shared image collection. The
 * callback runs only after the write has finished.
 */
package com.lalifa.utils

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

object ViewToImageUtils {
    /** Saves what [view] shows as a JPEG in the gallery, then runs [onSaved]. */
    @JvmStatic
    fun viewToImage(ctx: Activity, view: View, onSaved: () -> Unit) {
        // A view that has not been laid out has zero size, and createBitmap rejects a zero
        // dimension. In that case the method returns without calling onSaved.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        val resolver = ctx.contentResolver
        // If the insert fails or no stream opens, the method ends silently, so onSaved signals
        // that the image was actually written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        val stream = resolver.openOutputStream(uri) ?: return
        // Quality 100 is the highest JPEG setting. use closes the stream even if compress throws.
        stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        onSaved()
    }
}
