package com.lalifa.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object RealPathFromUriUtils {
    /**
     * The file path behind [uri]: a file uri's own path, the media store's path of a content uri,
     * or else a copy of the content in the cache folder.
     */
    @JvmStatic
    fun getRealPathFromUri(ctx: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        ctx.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && it.moveToFirst()) it.getString(column)?.let { path -> if (File(path).canRead()) return path }
        }
        val input = ctx.contentResolver.openInputStream(uri) ?: return null
        val copy = File(ctx.cacheDir, "uri_" + System.currentTimeMillis() + "_" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.path
    }
}
