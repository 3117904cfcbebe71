/*
 * Saves the response's login data through the repository's store, without clearing storage first
 * as ClearAndSaveLogin does.
 */
package app.repository.login

import app.collect.PayViewModelStore
import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.LoginResponse

class SaveLoginResponse(
    private val repository: LoginRepository
) {
    suspend operator fun invoke(response: ApiResponse<LoginResponse>) {
        // Throws ClassCastException if the store is not a PayViewModelStore.
        with(repository.store() as PayViewModelStore) {
            saveLogin(response.data, true)
        }
    }
}
