package app.repository.login

import com.welveno.android.repository.network.api.ApiResponse

class Unregister(
    private val repository: LoginRepository
) : suspend () -> ApiResponse<Any> {
    /**
     * emptyMap() is called on each invoke, not captured at construction.
     */
    override suspend operator fun invoke() = repository.service.unregister(emptyMap())
}
