/*
 * Stores the data of a login response through the saveLogin method of the repository's store,
 * without clearing any cached data first.
 */
package app.repository.login

import app.collect.PayViewModelStore
import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.LoginResponse

class SaveLoginInfo(
    private val repository: LoginRepository
) : suspend (ApiResponse<LoginResponse>) -> Unit {
    override suspend operator fun invoke(response: ApiResponse<LoginResponse>) {
        // The cast throws ClassCastException if the store is not a PayViewModelStore.
        with(repository.store() as PayViewModelStore) {
            // Passes false where SaveLoginResponse and ClearAndSaveLogin pass true.
            saveLogin(response.data, false)
        }
    }
}
