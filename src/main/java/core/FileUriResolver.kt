/*
 * resolveFile uses a file URI's path as it is. For a content URI it copies the bytes through the
 * content resolver into the drawing folder, under the name that displayName finds.
 */
package core

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import cad.AppPaths
import entity.OpenFileInfo
import java.io.File

/**
 * Turns the URI of a drawing another app hands over into a local file: a file URI is used where it
 * is, a content URI is copied into the app's drawing folder under its display name.
 */
class FileUriResolver(private val context: Context) {
    /** The local path and name of the drawing, or null when it cannot be read. */
    fun resolveFile(uri: Uri): OpenFileInfo? {
        if (uri.scheme == "file") {
            val file = File(uri.path ?: return null)
            return OpenFileInfo(file.absolutePath, file.name)
        }
        // With no display name the last path segment is used as the name, and with neither the
        // result is null.
        val name = displayName(uri) ?: uri.lastPathSegment?.substringAfterLast('/') ?: return null
        val dir = File(AppPaths.filePath.ifEmpty { context.filesDir.absolutePath })
        dir.mkdirs()
        // A file of the same name in the folder is overwritten by the copy.
        val target = File(dir, name)
        val input = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull() ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return OpenFileInfo(target.absolutePath, name)
    }

    /**
     * A failed query, a null cursor or an empty cursor all give null.
     */
    private fun displayName(uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }.getOrNull()
}
