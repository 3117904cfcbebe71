/*
 * Returns, on each call, the cache directory from FileUtils for kinds 0 and 1, or the context's
 * CollectDataStore store for any other kind.
 */
package app.decode

import android.content.Context
import app.collect.CollectDataStore
import app.util.FileUtils

class CacheSupplier(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val context = context
        when (kind) {
            0 -> return FileUtils.getCacheDir(context)
            1 -> return FileUtils.getCacheDir(context)
            else -> return with(CollectDataStore) { context.store }
        }
    }
}
