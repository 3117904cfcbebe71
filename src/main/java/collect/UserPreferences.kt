/*
 * The user_preferences file is opened lazily on the first query or save, and that one store is
 * reused afterwards. query maps each change of the store to the string under the key, null while
 * it is absent, and save writes it in one edit transaction.
 */
package collect

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's preferences DataStore: the session token lives here. */
class UserPreferences(context: Context) {
    /**
     * DataStore allows only one active instance per file in a process, so this lazy instance must
     * be the one every access goes through.
     */
    val store: Lazy<DataStore<Preferences>> = lazy {
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("user_preferences") }
    }

    /**
     * The flow emits again whenever any key in the store changes, not only this one.
     */
    fun query(key: String): Flow<String?> = store.value.data.map { it[stringPreferencesKey(key)] }

    suspend fun save(key: String, value: String) {
        store.value.edit { it[stringPreferencesKey(key)] = value }
    }
}
