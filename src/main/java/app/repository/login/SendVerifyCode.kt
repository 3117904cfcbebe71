/*
 * Sends the phone number fixed at construction to the service's sendVerifyCode call each time it
 * is invoked.
 */
package app.repository.login

import com.welveno.android.repository.network.api.ApiResponse

class SendVerifyCode(
    private val repository: LoginRepository,
    private val phone: String
) : suspend () -> ApiResponse<Any> {
    override suspend operator fun invoke() = repository.service.sendVerifyCode(phone)
}
