package com.brividex.npgt.lib

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

object FileUtils {

    /**
     * A path that can be opened as a file: a file URI's own path, or a copy of a content URI's
     * data in the cache. Null when the data can't be read.
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val file = File(context.cacheDir, "picked_file")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { file.outputStream().use { output -> it.copyTo(output) } }
            file.absolutePath
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
}
