package app.login2

import d3.u_2
import com.welveno.android.repository.network.api.ApiResponse

class Unregister(
    private val repository: LoginRepository
) : suspend () -> ApiResponse<Any> {
    /**
     * u_2.a is read on each invoke, not captured at construction.
     */
    override suspend operator fun invoke() = repository.service.unregister(u_2.a)
}
