/*
 * Wraps the service's guest registration call as a suspend function.
 */
package app.repository.login

class GuestRegister(
    private val repository: LoginRepository
) {
    suspend operator fun invoke() = repository.service.guestRegister()
}
