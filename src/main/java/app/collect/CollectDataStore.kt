/*
 * Declares the store as a Context extension inside an object, so it is reachable only with that
 * object in scope; every Context gets the collect_data store.
 */
package app.collect

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's second preferences DataStore, one per process, reached as `with(CollectDataStore) { context.store }`. */
object CollectDataStore {
    val Context.store: DataStore<Preferences> by preferencesDataStore(name = "collect_data")
}
