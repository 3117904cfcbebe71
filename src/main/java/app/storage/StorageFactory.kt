package app.storage

import com.tencent.mmkv.MMKV

/** Factory for a storage instance. kind 0 wraps an MMKV instance. */
class StorageFactory(
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind other than 0 yields a FallbackStore and touches no MMKV instance.
        return when (kind) {
            0 -> KeyValueStorage(MMKV.j())
            else -> FallbackStore()
        }
    }

    companion object {
        val kvStore: StorageFactory = StorageFactory(0)
        val fallbackStore: StorageFactory = StorageFactory(1)
    }
}
