/*
 * The phone and code are fixed at construction and sent to the service's phone registration on
 * every invoke, so other values need a new instance.
 */
package app.repository.login

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.LoginResponse

class PhoneRegister(
    private val repository: LoginRepository,
    private val phone: String,
    private val code: String
) : suspend () -> ApiResponse<LoginResponse> {
    override suspend operator fun invoke() = repository.service.phoneRegister(phone, code)
}
