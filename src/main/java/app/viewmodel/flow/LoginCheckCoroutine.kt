/*
 * Turns an authentication flag into a Boolean flow: unauthenticated gives a single false, while
 * authenticated returns whatever flow the view model's logout produces.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.LoginViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class LoginCheckCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend fun check(authenticated: Boolean): Flow<Boolean> {
        if (!authenticated) {
            return flowOf(false)
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel.logout() as Flow<Boolean>
    }
}
