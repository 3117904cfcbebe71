/*
 * Holds source data first as an open buffered source and, once writeToTempFile runs, as a temp
 * file in the supplied cache directory, which close deletes. The three synchronized methods share
 * source, cachedPath and closed, and writeToTempFile and openSource fail once closed is set.
 */
package app.decode

import app.util.FileUtils
import coil.decode.ImageSource.Metadata as CacheRequest
import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

class TempFileCache(
    source: BufferedSource?,

    dirSupplier: CacheSupplier?,
    private val request: CacheRequest,
) : AbstractCacheEntry() {
  private var source: BufferedSource? = source
  private var dirSupplier: (() -> Any?)? = dirSupplier
  private var cachedPath: Path? = null
  private var closed = false

  @Synchronized override fun writeToTempFile(): Path {
    check(!closed) { "closed" }
    // Later calls return the first file without writing again.
    cachedPath?.let { return(it) }
    val cacheDirectory = dirSupplier!!() as File
    check(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
    val tempFile = File.createTempFile("tmp", null, cacheDirectory).toOkioPath()
    var error: Throwable? = null
    try {
      FileSystem.SYSTEM.sink(tempFile).buffer().use { it.writeAll(source!!) }
    } catch (e: Throwable) {
      error = e
    }
    if (error != null) {
      // A failed write leaves no partial file and keeps source and dirSupplier set.
      FileSystem.SYSTEM.delete(tempFile)
      throw error
    }
    source = null
    cachedPath = tempFile
    dirSupplier = null
    return tempFile
  }

  override fun getRequest() = request

  @Synchronized override fun openSource(): BufferedSource {
    check(!closed) { "closed" }
    // Before a write this hands back the original source; afterwards the file is opened once and
    // that source is reused.
    return this.source ?: FileSystem.SYSTEM.source(cachedPath!!).buffer().also {
      this.source = it
    }
  }

  @Synchronized override fun close() {
    closed = true
    source?.let { FileUtils.closeQuietly(it) }
    cachedPath?.let { FileSystem.SYSTEM.delete(it) }
  }
}
