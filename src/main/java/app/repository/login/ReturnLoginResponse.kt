/*
 * Identity function that returns the given login response unchanged, wherever a (LoginResponse) ->
 * LoginResponse is expected.
 */
package app.repository.login

import com.welveno.android.repository.network.api.model.LoginResponse

object ReturnLoginResponse : (LoginResponse) -> LoginResponse {
    override fun invoke(response: LoginResponse) = response
}
