package app.repository.login

import app.collect.PayViewModelStore
import com.welveno.android.repository.network.api.ApiResponse

class ClearLoginCache(
    private val repository: LoginRepository
) : suspend (ApiResponse<*>) -> Unit {
    // The response itself is not used; only the cache is cleared
    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(response: ApiResponse<*>) {
        // The cast throws ClassCastException if the store is any other type.
        with(repository.store() as PayViewModelStore) {
            storage().clearAll()
        }
    }
}
