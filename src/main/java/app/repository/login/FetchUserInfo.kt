package app.repository.login

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.UserInfoResponse

class FetchUserInfo(
    private val repository: LoginRepository
) : suspend () -> ApiResponse<UserInfoResponse> {
    /**
     * emptyMap() is called on each invoke, not captured at construction.
     */
    override suspend operator fun invoke() = repository.service.getUserInfo(emptyMap())
}
