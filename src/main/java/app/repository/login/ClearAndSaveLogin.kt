/*
 * Clears the store's storage, then saves the response's login data through the same store, so the
 * new login is written into emptied storage.
 */
package app.repository.login

import app.collect.PayViewModelStore
import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.LoginResponse

class ClearAndSaveLogin(
    private val repository: LoginRepository
) {
    suspend operator fun invoke(response: ApiResponse<LoginResponse>) {
        // Drop all cached data before storing the new login
        with(repository.store() as PayViewModelStore) {
            storage().clearAll()
        }
        // The store is cast again here, and the cast throws ClassCastException if store() does not
        // return a PayViewModelStore.
        with(repository.store() as PayViewModelStore) {
            saveLogin(response.data, true)
        }
    }
}
