package app.login2

class SendVerifyCode(
    private val repository: LoginRepository,
    private val phone: String
) {
    /**
     * Each invoke requests a code for the same phone given at construction.
     */
    suspend operator fun invoke() = repository.service.sendVerifyCode(phone)
}
