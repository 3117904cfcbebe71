/*
 * Makes the same guest registration call as GuestRegister, through the repository's service.
 */
package app.repository.login

class GuestRegisterDefault(
    private val repository: LoginRepository
) {
    suspend operator fun invoke() = repository.service.guestRegister()
}
