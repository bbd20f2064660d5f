/*
 * Copies bytes from a bitmap, a file or a stream into shared media storage, picking the collection
 * and subfolder from the MIME type guessed from the name's extension. On Android Q and later it
 * inserts a MediaStore row with display name, type and relative path, then writes through the
 * content resolver. On older versions it writes a file directly under external storage. getUri
 * looks an item up again by the same relative path, name and type, and exists checks a Uri for a
 * non-empty display name. The three type helpers use the same branch order, so collection, folder
 * and id column always agree.
 */
package com.brividex.npgt.lib

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileObject {

    /**
     * Appended to every standard directory, so all saves and lookups share one subfolder; the
     * slashes join it to the directory name and end it as a folder.
     */
    private const val MY_DIR = "/Merrybills/"

    suspend fun save(context: Context, bitmap: Bitmap, path: String): Uri? {
        val baos = ByteArrayOutputStream()
        // The whole image is encoded into memory first. The path should end in a known extension
        // such as ".png", or the MIME type is null and the item goes under Downloads.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes: ByteArray = baos.toByteArray()
        return save(context, ByteArrayInputStream(bytes), path)
    }

    /**
     * The absolute path supplies the name and extension; use closes the stream after save returns.
     */
    suspend fun save(context: Context, file: File): Uri? =
        FileInputStream(file).use { save(context, it, file.absolutePath) }
    
    /**
     * Any exception from either branch is printed and turned into a null result.
     */
    suspend fun save(context: Context, inputStream: InputStream, url: String): Uri? = try {
        withContext(Dispatchers.IO) {
            // Only the last "/" segment is used, e.g. "a/b/pic.png" gives "pic.png".
            val name = getNameWithExtension(url)
            val mimeType = getMimeType(url)
            val outputStream: OutputStream?
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, getMediaRelativePath(mimeType))
                }

                // A null insert result makes requireNotNull throw, which the outer catch turns
                // into null.
                uri = requireNotNull(resolver.insert(getMediaPathUri(mimeType), contentValues))
                outputStream = resolver.openOutputStream(uri)
            } else {
                // The file path is the storage root plus the relative path, e.g.
                // ".../Pictures/Merrybills/pic.png".
                val imagesDir = Environment.getExternalStorageDirectory().toString()
                val dest = File(imagesDir, getMediaRelativePath(mimeType))
                if (!dest.exists()) dest.mkdirs()

                val image = File(dest, name)
                // A file with the same name is deleted first, so its old contents are not kept.
                if (image.exists()) image.delete()

                image.createNewFile()
                uri = Uri.fromFile(image)
                outputStream = FileOutputStream(image)
            }

            requireNotNull(outputStream).use { fos ->
                fos.write(inputStream.readBytes())
                fos.flush()
                fos.close()
            }

            // Asks the media scanner to index the written item with its MIME type; the null
            // callback means the result is not awaited.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(uri.path),
                arrayOf(mimeType),
                null
            )

            uri
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    suspend fun getUri(context: Context, url: String): Uri? =
        withContext(Dispatchers.IO) {
            val mimeType = getMimeType(url)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val collection = getMediaPathUri(mimeType)

                val idColumn = getMediaPathId(mimeType)
                val projection = arrayOf(idColumn)
                // All three columns must match, so only items saved with the same name and a type
                // that maps the same way are found.
                val selection =
                    "${MediaStore.MediaColumns.RELATIVE_PATH}=? AND ${MediaStore.MediaColumns.DISPLAY_NAME}=? AND ${MediaStore.MediaColumns.MIME_TYPE}=?"
                val selectionArgs = arrayOf(
                    getMediaRelativePath(mimeType),
                    getNameWithExtension(url),
                    mimeType
                )
                val query = context.contentResolver.query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )
                query?.use { cursor ->
                    try {
                        val idColumnIndex = cursor.getColumnIndexOrThrow(idColumn)
                        // The moveToFirst result is not checked; with no rows, getLong throws and
                        // the catch returns null.
                        cursor.moveToFirst()
                        val id = cursor.getLong(idColumnIndex)
                        cursor.close()
                        val contentUri: Uri = ContentUris.withAppendedId(collection, id)
                        contentUri
                    } catch (e: Exception) {
                        null
                    }
                }
            } else {
                // Builds the file Uri from the expected path without checking that the file
                // exists.
                val dir = Environment.getExternalStoragePublicDirectory(getMediaRelativePath(mimeType))
                    .toString()
                Uri.fromFile(File(dir, getNameWithExtension(url)))
            }
        }

    fun exists(context: Context, path: String): Boolean {
        val uri = Uri.parse(path)
        return exists(context, uri)
    }
    
    fun exists(context: Context, uri: Uri): Boolean {
        val query = context.contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )

        // True only when a first row has a non-empty display name; a null cursor or any error
        // gives false.
        return query?.use { cursor ->
            try {
                val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                val displayName = cursor.getString(column)
                cursor.close()

                return@use !displayName.isNullOrEmpty()
            } catch (e: Exception) {
                false
            }
        } ?: false
    }

    /**
     * An unknown or missing extension yields null, which the helpers below map to Downloads.
     */
    fun getMimeType(url: String): String? {
        val extension = getExtension(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    fun getNameWithExtension(url: String): String {
        // With no "/" the whole string is returned.
        val split = url.split("/")
        return split.last()
    }

    fun getExtension(url: String): String = MimeTypeMap.getFileExtensionFromUrl(url)

    /**
     * Only the extension letters are removed, so "pic.png" gives "pic.".
     */
    fun getName(url: String): String =
        getNameWithExtension(url).removeSuffix(getExtension(url))

    /**
     * Matched by substring in this order, e.g. "image/png" picks the Images collection.
     */
    fun getMediaPathUri(mimeType: String?) = when {
        mimeType == null -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
        mimeType.contains("image") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        mimeType.contains("audio") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        mimeType.contains("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
    }

    /**
     * For example, "audio/mpeg" gives "Music/Merrybills/".
     */
    fun getMediaRelativePath(mimeType: String?) = when {
        mimeType == null -> Environment.DIRECTORY_DOWNLOADS + MY_DIR
        mimeType.contains("image") ->
            Environment.DIRECTORY_PICTURES + MY_DIR
        mimeType.contains("audio") ->
            Environment.DIRECTORY_MUSIC + MY_DIR
        mimeType.contains("video") ->
            Environment.DIRECTORY_MOVIES + MY_DIR
        else -> Environment.DIRECTORY_DOWNLOADS + MY_DIR
    }

    /**
     * Parallel to getMediaPathUri so the projection in getUri names the id column of the
     * collection it queries.
     */
    fun getMediaPathId(mimeType: String?) = when {
        mimeType == null -> MediaStore.Downloads._ID
        mimeType.contains("image") -> MediaStore.Images.Media._ID
        mimeType.contains("audio") -> MediaStore.Audio.Media._ID
        mimeType.contains("video") -> MediaStore.Video.Media._ID
        else -> MediaStore.Downloads._ID
    }
}
