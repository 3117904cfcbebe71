/*
 * Returns the id stored under device_id, or makes a random UUID, stores it and returns it, so
 * later calls get the same value.
 */
package app.collect

import java.util.UUID

/** TokenSource kept in the app's storage: a random id made on first use. */
class TokenReader(private val settings: SettingsHolder) : TokenSource {
    suspend fun fetch(): String {
        val storage = settings.storage()
        return storage.getObject(KEY, String::class.java)
            ?: UUID.randomUUID().toString().also { storage.putObject(KEY, it) }
    }

    private companion object {
        const val KEY = "device_id"
    }
}
