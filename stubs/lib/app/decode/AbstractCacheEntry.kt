/*
 * Shim for Coil's ImageSource under its short name app.decode.AbstractCacheEntry: Coil's own class
 * is sealed, so the app's copy of its source-backed image source (TempFileCache) extends this one.
 * writeToTempFile is ImageSource.file(), openSource source(), getRequest its metadata.
 */
package app.decode

import coil.decode.ImageSource
import okio.BufferedSource
import okio.Path
import java.io.Closeable

abstract class AbstractCacheEntry : Closeable {
    abstract fun writeToTempFile(): Path

    abstract fun getRequest(): ImageSource.Metadata

    abstract fun openSource(): BufferedSource
}
