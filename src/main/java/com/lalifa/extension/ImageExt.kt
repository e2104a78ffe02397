/*
 * Glide loading helpers for ImageView, plus GlideImageEngine, the adapter PictureSelector uses to
 * draw images. preview here and the pickers in PickExt pass that engine in. Glide.with(view) ties
 * each request to the lifecycle of the view's host.
 */
package com.lalifa.extension

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia

/**
 * The model can be anything Glide accepts, such as a URL, a File or a resource id.
 */
fun ImageView.load(url: Any?) {
    Glide.with(this).load(url).into(this)
}

/** Loads a file path or an address. */
fun ImageView.loadFile(path: String?) {
    Glide.with(this).load(path).into(this)
}

/** Loads without any cache, for an image that changes under the same address. */
fun ImageView.loadNo(url: String?) {
    // Skips both the memory and the disk cache, so each call fetches the image again.
    Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
}

/** Loads the image cropped to fill the view. */
fun ImageView.load11(url: String?) {
    Glide.with(this).load(url).centerCrop().into(this)
}

fun ImageView.loadLocal(res: Int) {
    Glide.with(this).load(res).into(this)
}

/** Shows [previews] (addresses or paths) full screen, starting at [index]. */
fun Activity.preview(index: Int, previews: List<String>) {
    // Each string is wrapped as LocalMedia, and the list is copied into the ArrayList that
    // startActivityPreview takes.
    PictureSelector.create(this).openPreview().setImageEngine(GlideImageEngine)
        .startActivityPreview(index, false, ArrayList(previews.map { LocalMedia.generateHttpAsLocalMedia(it) }))
}

/**
 * A stateless object, so one instance serves every picker and preview.
 */
internal object GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // override makes Glide decode at the given size instead of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
